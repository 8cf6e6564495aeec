/*
 * Hands out three lazily filled static lists: one of color ints and two of mipmap resource ids.
 * Each getter fills its list on first use and returns the same list object every time after that.
 * A change a caller makes to a returned list is seen by every later caller. If a caller empties a
 * list, the next call fills it again.
 */
package tai.mengzhu.circle.util;

import android.graphics.Color;

import com.rwcsf.jdhjsd.vxcbhr.R;

import java.util.ArrayList;

public class IconResources {
    /**
     * Filled with the twenty R.mipmap.xiao ids by getDaIcons, not by getXiaoIcons.
     */
    private static final ArrayList<Integer> xiaoIcons;
    /**
     * Filled with the twenty R.mipmap.da ids by getColors.
     */
    private static final ArrayList<Integer> daIcons;
    /**
     * Filled with ten color ints by getXiaoIcons.
     */
    private static final ArrayList<Integer> colors;

    static {
        xiaoIcons = new ArrayList<>();
        daIcons = new ArrayList<>();
        colors = new ArrayList<>();
    }

    /**
     * Returns the colors list, not xiaoIcons. On the first call it adds black and then nine colors
     * parsed from hex strings, ten entries in order.
     */
    public static ArrayList<Integer> getXiaoIcons() {
        if (colors.isEmpty()) {
            colors.add(Color.BLACK);
            colors.add(Color.parseColor("#E02020"));
            colors.add(Color.parseColor("#FA6400"));
            colors.add(Color.parseColor("#F7B500"));
            colors.add(Color.parseColor("#6DD400"));
            colors.add(Color.parseColor("#44D7B6"));
            colors.add(Color.parseColor("#32C5FF"));
            colors.add(Color.parseColor("#0091FF"));
            colors.add(Color.parseColor("#6236FF"));
            colors.add(Color.parseColor("#B620E0"));
        }
        return colors;
    }


    /**
     * Returns the xiaoIcons list, filled with xiao01 through xiao20 in order when it is found
     * empty.
     */
    public static ArrayList<Integer> getDaIcons() {
        if (xiaoIcons.isEmpty()) {
            xiaoIcons.add(R.mipmap.xiao01);
            xiaoIcons.add(R.mipmap.xiao02);
            xiaoIcons.add(R.mipmap.xiao03);
            xiaoIcons.add(R.mipmap.xiao04);
            xiaoIcons.add(R.mipmap.xiao05);
            xiaoIcons.add(R.mipmap.xiao06);
            xiaoIcons.add(R.mipmap.xiao07);
            xiaoIcons.add(R.mipmap.xiao08);
            xiaoIcons.add(R.mipmap.xiao09);
            xiaoIcons.add(R.mipmap.xiao10);
            xiaoIcons.add(R.mipmap.xiao11);
            xiaoIcons.add(R.mipmap.xiao12);
            xiaoIcons.add(R.mipmap.xiao13);
            xiaoIcons.add(R.mipmap.xiao14);
            xiaoIcons.add(R.mipmap.xiao15);
            xiaoIcons.add(R.mipmap.xiao16);
            xiaoIcons.add(R.mipmap.xiao17);
            xiaoIcons.add(R.mipmap.xiao18);
            xiaoIcons.add(R.mipmap.xiao19);
            xiaoIcons.add(R.mipmap.xiao20);
        }
        return xiaoIcons;
    }


    /**
     * Returns the daIcons list, filled with da01 through da20 in order when it is found empty.
     */
    public static ArrayList<Integer> getColors() {
        if (daIcons.isEmpty()) {
            daIcons.add(R.mipmap.da01);
            daIcons.add(R.mipmap.da02);
            daIcons.add(R.mipmap.da03);
            daIcons.add(R.mipmap.da04);
            daIcons.add(R.mipmap.da05);
            daIcons.add(R.mipmap.da06);
            daIcons.add(R.mipmap.da07);
            daIcons.add(R.mipmap.da08);
            daIcons.add(R.mipmap.da09);
            daIcons.add(R.mipmap.da10);
            daIcons.add(R.mipmap.da11);
            daIcons.add(R.mipmap.da12);
            daIcons.add(R.mipmap.da13);
            daIcons.add(R.mipmap.da14);
            daIcons.add(R.mipmap.da15);
            daIcons.add(R.mipmap.da16);
            daIcons.add(R.mipmap.da17);
            daIcons.add(R.mipmap.da18);
            daIcons.add(R.mipmap.da19);
            daIcons.add(R.mipmap.da20);
        }
        return daIcons;
    }



}
