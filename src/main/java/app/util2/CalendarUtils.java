/*
 * Writes an event for a CalendarNote into the device calendar through the calendar content
 * provider. addEvent checks the title and takes a calendar id from queryCalendarId. It builds the
 * event row with buildEventValues and inserts it, then reads the new event id from the returned
 * URI. It passes that id with the note's alarm list to addReminders, which inserts one alert
 * reminder per entry. Each failure after the null check shows a toast and returns false, while
 * reminder inserts do not change the result.
 */
package app.util2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import com.gardevan.yyg.bean.common.CalendarNote;

import app.framework.core.ui.toast.ToastUtils2;

import java.util.List;
import java.util.TimeZone;

public class CalendarUtils {

    public static boolean addEvent(Context context, CalendarNote note) {
        if (context == null || note == null) {
            return false;
        }
        if (note.title == null || note.title.trim().isEmpty())
        {
            ToastUtils2.show("事件标题不能为空");
            return false;
        }

        long calendarId;
        try {
            // Provider exceptions are not caught inside queryCalendarId; they propagate out of it
            // and are turned into a toast here.
            calendarId = queryCalendarId(context);
        } catch (Exception e){
            ToastUtils2.show("操作失败: "+e.getMessage());
            return false;
        }
        if (calendarId == -1) {
            ToastUtils2.show("未找到可用的日历，请检查权限设置");
            return false;
        }

        ContentValues values = buildEventValues(note, calendarId);

        Uri eventUri;
        try {
            eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values);
            if (eventUri == null){
                ToastUtils2.show("事件添加失败");
                return false;
            }

            // 添加提醒
            long eventId = Long.parseLong(eventUri.getLastPathSegment());
            // The new event id is the last path segment of the inserted URI; a non-numeric segment
            // throws into the catch below.
            addReminders(context,eventId, note.alarms);

            return true;
        } catch (Exception e){
            ToastUtils2.show("操作失败: "+e.getMessage());
            return false;
        }
    }

    /**
     * 为指定事件设置提醒
     *
     * @param context     上下文
     * @param eventId     事件ID（必须大于0）
     * @param minutes     提前提醒的分钟数
     */
    public static void addReminder(Context context, long eventId, long minutes) {
        if (context == null || eventId <= 0) {
            return;
        }

        try {
            ContentValues reminderValues = new ContentValues();
            // Negative offsets are flipped, so -15 and 15 both give a reminder 15 minutes before
            // the start.
            reminderValues.put(CalendarContract.Reminders.MINUTES, Math.abs(minutes));
            reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventId);
            reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);

            Uri reminderUri = context.getContentResolver().insert(
                    CalendarContract.Reminders.CONTENT_URI, reminderValues);
        } catch (Exception e) {
        }
    }

    public static void addReminders(Context context, long eventId, List<Integer> alarms) {
        if (alarms==null){
            return;
        }
        // Each non-null entry adds its own reminder row; null entries are skipped and duplicate
        // values add duplicate rows.
        for (Integer minutes : alarms){
            if (minutes!=null){
                addReminder(context, eventId, minutes);
            }
        }
    }

    public static ContentValues buildEventValues(CalendarNote note, long calendarId) {
        ContentValues values = new ContentValues();

        values.put(CalendarContract.Events.TITLE, note.title);
        values.put(CalendarContract.Events.DESCRIPTION, note.notes == null ? "" : note.notes);
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);

        // startDate and duration are treated as seconds and scaled to milliseconds, and a duration
        // of zero or less becomes one hour. Example: startDate 1000 and duration 0 give DTSTART
        // 1000000 and DTEND 4600000.
        long startTime = note.startDate * 1000L;
        long endTime = startTime + (note.duration > 0 ? note.duration * 1000L : 3600 * 1000L);
        values.put(CalendarContract.Events.DTSTART, startTime);
        values.put(CalendarContract.Events.DTEND, endTime);
        // Times are tagged with the device's default time zone.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

        values.put(CalendarContract.Events.HAS_ALARM, 1);
        values.put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CONFIRMED);

        return values;
    }

    public static long queryCalendarId(Context context) {
        String[] projection = new String[]{
                CalendarContract.Calendars._ID,
                CalendarContract.Calendars.ACCOUNT_NAME,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME
        };

        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
        // No selection is applied, so every calendar the provider exposes is a candidate and the
        // first row returned is used.
        String selection = null;
        String[] selectionArgs = null;

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(calendarUri, projection, selection, selectionArgs, null);

            if (cursor != null && cursor.moveToFirst()) {
                int idIndex = cursor.getColumnIndex(CalendarContract.Calendars._ID);
                return cursor.getLong(idIndex);
            }
        } finally {
            // The cursor is closed on every path, including the early return and an exception from
            // the query.
            if (cursor != null) {
                cursor.close();
            }
        }
        // -1 means no calendar row was found; addEvent checks for this value.
        return -1;
    }
}
