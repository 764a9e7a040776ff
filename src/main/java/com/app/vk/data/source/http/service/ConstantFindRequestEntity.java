/*
 * Plain bean carrying one dictCol string through its getter and setter.
 */
package com.app.vk.data.source.http.service;

public class ConstantFindRequestEntity {
    String dictCol;

    public String getDictCol() {
        return dictCol;
    }

    public void setDictCol(String dictCol) {
        this.dictCol = dictCol;
    }
}
