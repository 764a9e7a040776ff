/*
 * Pairs an ImageView with an int icon value, both set by the constructor and exposed as public
 * fields and getters.
 */
package com.app.vk.entity.vo;

import android.widget.ImageView;

final public class GameIconVo {
  public ImageView view;
  public int icon;
  public GameIconVo(ImageView v,int icon){
     this.view=v;
     this.icon=icon;
  }

    public ImageView getView() {
        return view;
    }

    public int getIcon() {
        return icon;
    }
}
