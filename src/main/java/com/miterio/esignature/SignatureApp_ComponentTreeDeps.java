/*
 * Declares an empty final class with no fields, methods or behaviour of its own.
 */
package com.miterio.esignature;

public final class SignatureApp_ComponentTreeDeps {
}
