package com.welnomex.archiveagent.pmi.smf;

import com.welnomex.model.SmfDailyRecord;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Extending Remote makes every method declare RemoteException; Serializable lets the reference be
 * sent by value.
 */
public interface SmfDailyService extends Remote, Serializable {
	String copyright = "(c) 2002 Acme Widgets Ltd.\nAll Rights Reserved\n";

	/**
	 * Used by clients to send data to the repository
	 */
	void putData( SmfDailyRecord dataRecord ) throws RemoteException;

	/**
	 * Used by clients to check connection to the repository
	 */
	boolean ping() throws RemoteException;
}
