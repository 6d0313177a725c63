package com.welnomex.kernel.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the kernel's lookup agent, in process: the host registers
 * services, and clients look them up by an equal attribute.
 */
public class LookupAgent {
	private final Map<ServiceAttribute, ServiceProxy> services = new ConcurrentHashMap<>();

	/**
	 * The host's part: makes the service available under the attribute.
	 */
	public void register(ServiceAttribute attribute, Object service) {
		services.put(attribute, new ServiceProxy(service));
	}

	/**
	 * Returns the proxy of the service registered under an equal attribute, or null.
	 */
	public ServiceProxy lookup(ServiceAttribute attribute) {
		return services.get(attribute);
	}
}
