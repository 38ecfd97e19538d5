/*
 * Fills two lookup arrays, sized to the CropShape and CropCornerShape enums, that turn an index
 * into a case number for switch statements. Any index without an entry stays 0.
 */
package app.crop;

/** Switch tables for the crop shape enums. */
public abstract class CropEnumSwitchMaps {
    public static final int[] $SwitchMap$app$crop$CropShape;
    public static final int[] $SwitchMap$app$crop$CropCornerShape;

    static {
        int[] shapeMap = new int[CropShape.values().length];
        try {
            CropShape shape = CropShape.RECTANGLE;
            // Shape index 0 maps to 1, index 2 to 2, index 3 to 3 and index 1 to 4, so a switch
            // sees case 4 for index 1.
            shapeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CropShape shape = CropShape.RECTANGLE;
            shapeMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CropShape shape = CropShape.RECTANGLE;
            shapeMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CropShape shape = CropShape.RECTANGLE;
            shapeMap[1] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$crop$CropShape = shapeMap;
        // Corner-shape index 1 maps to case 1 and index 0 to case 2; other indices stay 0.
        int[] cornerShapeMap = new int[CropCornerShape.values().length];
        try {
            CropCornerShape cornerShape = CropCornerShape.RECTANGLE;
            cornerShapeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CropCornerShape cornerShape = CropCornerShape.RECTANGLE;
            cornerShapeMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$crop$CropCornerShape = cornerShapeMap;
    }
}
