/*
 * Keeps one lazily built instance. Creating it makes a nullIntentStartCounterData folder under the
 * app's files directory, and later getInstance calls return that instance and ignore their
 * Context. count returns true, and getLastValues returns an array of days zeros.
 */
package com.dalmevio.rentagent.im.utils;

import android.content.Context;

import java.io.File;
import java.util.Calendar;

public class ChowCrashedStartCounter {

    private static ChowCrashedStartCounter instance = null;
    private static File dataDir;

    private ChowCrashedStartCounter(Context mContext) {
        // dataDir is static, so it holds the folder of the first instance. mkdir makes only this
        // one level, and its result is not checked.
        dataDir = new File(mContext.getFilesDir(),"nullIntentStartCounterData");
        if(!dataDir.exists()){
            dataDir.mkdir();
        }
        prepare();
    }

    private static void prepare() {
    }

    public static ChowCrashedStartCounter getInstance(Context mContext){
        if(instance == null){
            instance = new ChowCrashedStartCounter(mContext);
        }
        return instance;
    }

    public boolean count(){
        return true;
    }

    /**
     * A negative days throws NegativeArraySizeException. Step 0 is today, and each step builds the
     * calendar date day days back, but vals keeps its default zeros.
     */
    public long[] getLastValues(int days){
        long[] vals = new long[days];
        for(int day=0;day<days;day++){
            Calendar tempDate = Calendar.getInstance();
            tempDate.add(Calendar.DATE,-1*day);
            tempDate.getTime();
        }
        return vals;
    }

}
