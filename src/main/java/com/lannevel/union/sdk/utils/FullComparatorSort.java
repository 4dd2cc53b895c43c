package com.lannevel.union.sdk.utils;

/**
 * Orders cached full-screen ads best first, as ComparatorSort does.
 */
public class FullComparatorSort extends ComparatorSort {
}
