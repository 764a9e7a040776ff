/*
 * Checks an ID card string through IdCardUtil and returns true only when isCorrect() reports 0;
 * null input or any exception gives false.
 */
package com.app.vk.utils;

import android.util.Log;

public class RegexUtil {
    private static final String TAG="RegexUtil";



    public static boolean isRealIDCard(String IdCard){
        try {
            if(IdCard!=null){
                IdCardUtil idCardUtil =new IdCardUtil(IdCard);
                return idCardUtil.isCorrect()==0;
            }else{
                return false;
            }
        } catch (Exception e) {
            Log.e(TAG, "isRealIDCard: " + e);
            return false;
        }

    }


}
