/*
 * Lists the three results a permission check can have: granted, denied, not found.
 */
package com.milerex.util.permission;

/**
 * Permission result
 */
enum Permissions {
    GRANTED, DENIED, NOT_FOUND
}
