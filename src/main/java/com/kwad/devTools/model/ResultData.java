/*
 * A position-list answer: result code, error message and list.
 */
package com.kwad.devTools.model;

/**
 * A position-list answer: result code, error message and the list.
 */
public class ResultData {
    public int result;
    public String errorMsg;
    public PosList data = new PosList();
}
