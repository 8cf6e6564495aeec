/*
 * Reads a whole file from the app's assets into one string, using the application context to reach
 * the assets.
 */
package tai.mengzhu.circle.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import tai.mengzhu.circle.App;

public class AssetReader {

    //读取assets文件夹下指定文件的内容
    public static String readAsset(String assetPath) {
        StringBuffer jsonfile = new StringBuffer();
        try (InputStreamReader inputReader = new InputStreamReader(App.getContext().getAssets().open(assetPath));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            // readLine drops line terminators, so the lines are joined with no separator between
            // them.
            String line;
            while ((line = bufReader.readLine()) != null) jsonfile.append(line);
        } catch (Exception e) {
            // A failure is only logged, and the caller gets whatever text was read before it,
            // which may be empty.
            e.printStackTrace();
        }
        return jsonfile.toString();
    }
}
