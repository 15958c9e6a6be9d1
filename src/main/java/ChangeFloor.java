/*
 * Translates floor labels B4 to B1 and F1 to F7 into the numbers 1 to 11 and back, so elevators
 * move by adding one and print labels; the map and the array must keep the same order.
 */
import java.util.HashMap;
import java.util.Map;

public class ChangeFloor {
    private static final Map<String, Integer> FLOOR_TO_NUM = new HashMap<>();
    private static final String[] NUM_TO_FLOOR = {
        "B4", "B3", "B2", "B1",
        "F1", "F2", "F3", "F4",
        "F5", "F6", "F7"
    };

    static {
        FLOOR_TO_NUM.put("B4", 1);
        FLOOR_TO_NUM.put("B3", 2);
        FLOOR_TO_NUM.put("B2", 3);
        FLOOR_TO_NUM.put("B1", 4);
        FLOOR_TO_NUM.put("F1", 5);
        FLOOR_TO_NUM.put("F2", 6);
        FLOOR_TO_NUM.put("F3", 7);
        FLOOR_TO_NUM.put("F4", 8);
        FLOOR_TO_NUM.put("F5", 9);
        FLOOR_TO_NUM.put("F6", 10);
        FLOOR_TO_NUM.put("F7", 11);
    }

    // 将楼层字符串转换为数字
    public static int toNumber(String floorStr) {
        // An unknown label gets null from the map, and unboxing that null throws
        // NullPointerException.
        return FLOOR_TO_NUM.get(floorStr);
    }

    // 将数字转换为楼层字符串
    public static String toString(int floorNum) {
        // Numbers start at 1: the number 5 reads index 4, which is F1, and any value outside 1 to
        // 11 throws.
        return NUM_TO_FLOOR[floorNum - 1];
    }
}
