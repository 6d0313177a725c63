package com.welnomex.kernel.common;

/**
 * Stand-in for the kernel's service type, which this code does not hold.
 * Nothing calls a member of it.
 */
public interface WelnomexServiceIntf {
}
