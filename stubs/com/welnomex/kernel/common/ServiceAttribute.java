package com.welnomex.kernel.common;

/**
 * Stand-in for the kernel's service attribute: the name and value under which
 * a service is registered and looked up. Equal attributes find the same service.
 */
public record ServiceAttribute(String name, Object value) {
}
