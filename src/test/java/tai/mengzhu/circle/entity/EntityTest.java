/*
 * Checks the bundled sticker and data lists by count, which lists are cached and which are rebuilt
 * per call, and how LocalVideoInfo fills arguments left to their defaults.
 */
package tai.mengzhu.circle.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.rwcsf.jdhjsd.vxcbhr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EntityTest {
    /**
     * Every sticker needs a non-zero resource id for both its icon and its checked icon.
     */
    private static void assertStickers(int count, List<StickerModel> stickers) {
        assertEquals(count, stickers.size());
        for (StickerModel sticker : stickers) {
            assertNotEquals(0, sticker.getIcon());
            assertNotEquals(0, sticker.getCheckIcon());
        }
    }

    @Test
    public void stickerSetsPairEachIconWithItsLargeImage() {
        assertStickers(39, StickerModel.getStickerModel1());
        assertStickers(37, StickerModel.getStickerModel2());
        assertStickers(23, StickerModel.getStickerModel3());
        assertStickers(28, StickerModel.getStickerModel4());
        // The same instance on each call, and still 39 long after repeated calls, so the sticker
        // list is built once.
        assertSame(StickerModel.getStickerModel1(), StickerModel.getStickerModel1());
        assertEquals(39, StickerModel.getStickerModel1().size());

        List<StickerModel> types = StickerModel.getStickerTypeModel();
        assertEquals(4, types.size());
        assertEquals(R.mipmap.ic_sticker_type4, types.get(3).getIcon());
        assertEquals(R.mipmap.ic_sticker_type4_1, types.get(3).getCheckIcon());
        // The type list, by contrast, is a new list on each call.
        assertNotSame(types, StickerModel.getStickerTypeModel());
    }

    @Test
    public void bundledListsAreFreshOnEveryCall() {
        assertEquals(10, DataModel2.getData1().size());
        assertEquals(1, DataModel2.getData2().size());
        assertEquals(10, DataModel2.getData3().size());
        assertEquals(13, DataModel2.getData4().size());
        assertEquals(11, DataModel2.getData5().size());
        assertEquals(12, DataModel2.getData6().size());
        List<DataModel2> list = DataModel2.getData1();
        // Clearing a returned list leaves the next call at ten entries, so each call builds a new
        // list.
        list.clear();
        assertEquals(10, DataModel2.getData1().size());
        assertTrue(DataModel2.getData1().get(0).url.endsWith("abtest=101830_2-17451_1"));
    }

    @Test
    public void localVideoInfoDefaultsFollowTheMask() {
        // The no-argument constructor gives empty strings, zeros and false.
        LocalVideoInfo empty = new LocalVideoInfo();
        assertEquals("", empty.getName());
        assertEquals("", empty.getUrl());
        assertEquals(0, empty.getSize() + empty.getDuration() + empty.getDateLong() + empty.getId());
        assertFalse(empty.isChecked() || empty.getShowCreateTime());

        // The mask 0x2 | 0x20 | 0x80 = 0xA2 sets bits 1, 5 and 7, so arguments 2, 6 and 8, url, id
        // and showCreateTime, take their defaults "", 0 and false while the rest keep the values
        // passed.
        LocalVideoInfo masked = new LocalVideoInfo("n", "u", 1, 2, 3, 4, true, true, 0x2 | 0x20 | 0x80, null);
        assertEquals("n", masked.getName());
        assertEquals("", masked.getUrl());
        assertEquals(1, masked.getSize());
        assertEquals(2, masked.getDuration());
        assertEquals(3, masked.getDateLong());
        assertEquals(0, masked.getId());
        assertTrue(masked.isChecked());
        assertFalse(masked.getShowCreateTime());
        // Without a mask a null name is kept as null, not replaced by "".
        assertNull(new LocalVideoInfo(null, null, 0, 0, 0, 0, false, false).getName());
    }
}
