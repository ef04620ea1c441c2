/*
 * Reports whether the device's current local date equals one fixed year, month and day, all three
 * parts compared.
 */
package app.util2;

import java.util.Calendar;

public class DateGate {


    public static boolean isTargetDate() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1; // 注意：月份是从0开始的，所以要加1
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return year == 2023 && month == 11 && day == 9;
    }

}
