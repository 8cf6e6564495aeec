/*
 * Supplies sticker entries, each pairing a mipmap icon with a second resource id, in four sticker
 * sets plus a fixed list of four category entries. The static methods on StickerModel forward to
 * the Companion singleton. The Companion getters fill the shared static lists on first call by
 * looking up resources by generated name through App's context. The four sets are cached, and
 * later calls return the same list instances, while getStickerTypeModel builds a new list on each
 * call. App.getContext() must return a usable context before a set getter first runs.
 */
package tai.mengzhu.circle.entity;

import com.rwcsf.jdhjsd.vxcbhr.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

import tai.mengzhu.circle.App;

public final  class StickerModel {
    private final int icon;
    /**
     * For set entries this holds a raw resource id; for category entries it holds a second mipmap.
     */
    private final int checkIcon;

    public StickerModel(int icon,int checkIcon) {

        this.icon = icon;
        this.checkIcon = checkIcon;
    }

    /**
     * These static methods forward to Companion, so StickerModel.getStickerModel1() and
     * Companion.getStickerModel1() return the same cached list.
     */
    public static final ArrayList<StickerModel> getStickerModel1() {
        return Companion.getStickerModel1();
    }

    public static final ArrayList<StickerModel> getStickerModel2() {
        return Companion.getStickerModel2();
    }

    public static final ArrayList<StickerModel> getStickerModel3() {
        return Companion.getStickerModel3();
    }

    public static final ArrayList<StickerModel> getStickerModel4() {
        return Companion.getStickerModel4();
    }

    public static final ArrayList<StickerModel> getStickerTypeModel() {
        return Companion.getStickerTypeModel();
    }

    public final int getCheckIcon() {
        return checkIcon;
    }

    public final int getIcon() {
        return icon;
    }

    public static final class Companion {
        private Companion() {
        }

        public final ArrayList<StickerModel> getStickerModel1() {
            // The list is filled only while empty, so the 39 lookups run once. For example, i = 7
            // formats to tzhmxiao07, looked up in mipmap, and tzhmda07, looked up in raw.
            // getIdentifier returns 0 for a name with no matching resource, and that 0 is stored
            // as is.
            if (stickerModel1.isEmpty()) {
                for (int i = 1; i <= 39; i++) {
                    String name = String.format("tzhmxiao%02d", i);
                    int resId = App.getContext().getResources().getIdentifier(name, "mipmap", App.getContext().getPackageName());
                   String name1 = String.format("tzhmda%02d", i);
                    int resId1 = App.getContext().getResources().getIdentifier(name1, "raw", App.getContext().getPackageName());
                    stickerModel1.add(new StickerModel(resId,resId1));
                }
            }
            return stickerModel1;
        }

        public final ArrayList<StickerModel> getStickerModel2() {
            // Same lazy pattern with 37 entries, from tzwxxiao01 and tzwxda01 through tzwxxiao37
            // and tzwxda37.
            if (stickerModel2.isEmpty()) {
                for (int i = 1; i <= 37; i++) {
                    String name = String.format("tzwxxiao%02d", i);
                    int resId = App.getContext().getResources().getIdentifier(name, "mipmap", App.getContext().getPackageName());
                    String name1 = String.format("tzwxda%02d", i);
                    int resId1 = App.getContext().getResources().getIdentifier(name1, "raw", App.getContext().getPackageName());
                    stickerModel2.add(new StickerModel(resId,resId1));
                }
            }
            return stickerModel2;
        }

        public final ArrayList<StickerModel> getStickerModel3() {
            // Same pattern with 23 entries; the last pair is tzssxiao23 and tzssda23.
            if (stickerModel3.isEmpty()) {
                for (int i = 1; i <= 23; i++) {
                    String name = String.format("tzssxiao%02d", i);
                    int resId = App.getContext().getResources().getIdentifier(name, "mipmap", App.getContext().getPackageName());
                    String name1 = String.format("tzssda%02d", i);
                    int resId1 = App.getContext().getResources().getIdentifier(name1, "raw", App.getContext().getPackageName());
                    stickerModel3.add(new StickerModel(resId,resId1));
                }
            }
            return stickerModel3;
        }

        public final ArrayList<StickerModel> getStickerModel4() {
            // Same pattern with 28 entries, numbered 01 through 28 because %02d pads single digits
            // with a leading zero.
            if (stickerModel4.isEmpty()) {
                for (int i = 1; i <= 28; i++) {
                    String name = String.format("tzzxxiao%02d", i);
                    int resId = App.getContext().getResources().getIdentifier(name, "mipmap", App.getContext().getPackageName());
                    String name1 = String.format("tzzxda%02d", i);
                    int resId1 = App.getContext().getResources().getIdentifier(name1, "raw", App.getContext().getPackageName());
                    stickerModel4.add(new StickerModel(resId,resId1));
                }
            }
            return stickerModel4;
        }

        public final ArrayList<StickerModel> getStickerTypeModel() {
            // Built again on every call, so each caller gets its own list of four entries and
            // changes to it do not reach later calls.
            ArrayList<StickerModel> list = new ArrayList();
            list.add(new StickerModel(R.mipmap.ic_sticker_type1,R.mipmap.ic_sticker_type1_1));
            list.add(new StickerModel(R.mipmap.ic_sticker_type2,R.mipmap.ic_sticker_type2_1));
            list.add(new StickerModel(R.mipmap.ic_sticker_type3,R.mipmap.ic_sticker_type3_1));
            list.add(new StickerModel(R.mipmap.ic_sticker_type4,R.mipmap.ic_sticker_type4_1));
            return list;
        }

        /**
         * Runs the private constructor; the static Companion field is created through this
         * constructor with null as the marker.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    //region 预设数据
    private static final ArrayList<StickerModel> stickerModel1 = new ArrayList<>();
    private static final ArrayList<StickerModel> stickerModel2 = new ArrayList<>();
    private static final ArrayList<StickerModel> stickerModel3 = new ArrayList<>();
    private static final ArrayList<StickerModel> stickerModel4 = new ArrayList<>();
    public static final StickerModel.Companion Companion = new Companion(null);
}
