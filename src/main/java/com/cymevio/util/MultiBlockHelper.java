/*
 * An empty class that declares no fields or methods.
 */
package com.cymevio.util;

public class MultiBlockHelper {
}
