/*
 * Pairs an EditText with its int index, set by the constructor and exposed as public fields and
 * getters.
 */
package com.app.vk.entity.vo;

import android.widget.EditText;

final public class InputItemVo {
  public int index;
  public EditText view;
  public InputItemVo(int i,EditText v){
     this.index=i;
     this.view=v;
  }

    public int getIndex() {
        return index;
    }

    public EditText getView() {
        return view;
    }
}
