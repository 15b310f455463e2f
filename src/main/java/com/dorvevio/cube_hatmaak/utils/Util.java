package com.dorvevio.cube_hatmaak.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;
import android.util.Patterns;
import android.widget.EditText;

import com.dorvevio.cube_hatmaak.network.Urls;
import com.dorvevio.cube_hatmaak.widgets.Toaster;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Helpers the screens share: input checks, error text, dialogs, images and date and number
 * formats. Dates sent to or read from the backend use English digits whatever the app's locale.
 */
public class Util {

    public static boolean emptyString(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static void setError(EditText editText, String error) {
        editText.setError(error);
        editText.requestFocus();
    }

    public static boolean matchesRegex(String regex, String text) {
        return text.matches(regex);
    }

    public static boolean isEmailValid(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidEmail(String email) {
        return isEmailValid(email);
    }

    /**
     * Turns a DRF-style error body, {"field": ["message"]} or {"detail": "message"}, into its
     * messages, one a line. A body that is not such JSON is returned as it is.
     */
    public static String getErrorMessage(String body, Context context) {
        try {
            JsonObject object = JsonParser.parseString(body).getAsJsonObject();
            List<String> messages = new ArrayList<>();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                JsonElement value = entry.getValue();
                messages.add(value.isJsonArray() ? value.getAsJsonArray().get(0).getAsString() : value.getAsString());
            }
            return String.join("\n", messages);
        } catch (RuntimeException e) {
            return body;
        }
    }

    public static void handleException(Context context, Throwable throwable) {
        Log.e("failure", "request failed", throwable);
        new Toaster(context).makeToast(throwable.getLocalizedMessage());
    }

    public static void showDialog(Dialog dialog, Activity activity) {
        if (activity != null && !activity.isFinishing() && !dialog.isShowing())
            dialog.show();
    }

    public static void dismissDialog(Dialog dialog, Activity activity) {
        if (activity != null && !activity.isFinishing() && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * The picked image's bytes in Base64, as the backend takes an avatar; null if it can't be read.
     */
    public static String encodeImage(Uri uri, Context context) {
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = input.read(buffer)) != -1; )
                output.write(buffer, 0, read);
            return Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP);
        } catch (IOException | RuntimeException e) {
            Log.e("encodeImage", "cannot read " + uri, e);
            return null;
        }
    }

    public static void openPrivacy(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Urls.BackEnd.BASE_URL + "/privacy/")));
    }

    /**
     * Reads a date written in the given pattern and shows it as dd-MM-yyyy; text that does not
     * parse is shown unchanged.
     */
    public static String parseDateToddMMyyyy(String pattern, String date) {
        try {
            return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Whole numbers without ".0": 2.0 gives "2", 2.5 gives "2.5".
     */
    public static String returnCorrectNumberDisplayFormat(double number) {
        if (number == Math.rint(number) && !Double.isInfinite(number))
            return String.valueOf((long) number);
        return String.valueOf(number);
    }

    /**
     * A typed number, or 0 when the text is no number yet, such as a lone "." or "-".
     */
    public static double parseNumber(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String formatCalendarDate(String pattern, Calendar calendar) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(calendar.getTime());
    }

    public static String getMonthName(Calendar calendar) {
        return new SimpleDateFormat("MMMM", Locale.getDefault()).format(calendar.getTime());
    }

    public static String getDayOfWeek(Calendar calendar) {
        return new SimpleDateFormat("EEEE", Locale.getDefault()).format(calendar.getTime());
    }
}
