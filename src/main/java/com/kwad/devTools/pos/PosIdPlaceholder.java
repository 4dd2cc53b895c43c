/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.kwad.devTools.pos;

public final class PosIdPlaceholder {
}
