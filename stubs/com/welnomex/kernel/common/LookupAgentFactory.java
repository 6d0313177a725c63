package com.welnomex.kernel.common;

/**
 * Stand-in for the kernel's lookup agent factory: one LookupAgent per JVM.
 */
public class LookupAgentFactory {
	private static final LookupAgentFactory INSTANCE = new LookupAgentFactory();
	private final LookupAgent lookupAgent = new LookupAgent();

	/**
	 * Returns the factory of this JVM.
	 */
	public static LookupAgentFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * Returns the lookup agent of this JVM.
	 */
	public LookupAgent getLookupAgent() {
		return lookupAgent;
	}
}
