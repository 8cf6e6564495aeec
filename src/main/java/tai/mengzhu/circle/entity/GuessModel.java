/*
 * Bundles a DataModel1, an image string and an AddGuessModel, which the constructor stores exactly
 * as given.
 */
package tai.mengzhu.circle.entity;

public class GuessModel {
    public DataModel1 mDataModel;
    public String img;
    public AddGuessModel mAddGuessModel;

    public GuessModel(DataModel1 dataModel, String img, AddGuessModel addGuessModel) {
        mDataModel = dataModel;
        this.img = img;
        mAddGuessModel = addGuessModel;
    }
}
