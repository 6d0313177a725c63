package com.welnomex.kernel.common;

/**
 * Stand-in for the kernel's service proxy: in process, it holds the service itself.
 */
public class ServiceProxy {
	private final Object service;

	ServiceProxy(Object service) {
		this.service = service;
	}

	/**
	 * Returns the service this proxy stands for.
	 */
	public Object getService() {
		return service;
	}
}
