/*
 * An empty abstract base type with no members or behaviour.
 */
package com.dalnora.pack.utils;

public abstract class AbstractBaseUtil {
}
