package com.welnomex.model;

import java.io.Serializable;

/**
 * A daily SMF record that clients send to the repository through the
 * SmfDailyService. Serializable, since it crosses a Remote interface.
 */
public class SmfDailyRecord implements Serializable {
	private static final String copyright = "(c) 2002 Acme Widgets Ltd.\nAll Rights Reserved\n";
}
