package app.geo;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;

import util.text.StringDecoder;

import app.core.ContextNumbers;
import app.core.api.AndroidVersion;
import app.platform.runtime.core.log.ErrorLog;
import app.core.runtime.AppHolder;
import app.core.text.format.MessageFormatter;
import app.bridge.ResourceStrings;
import app.core.util.SystemInfo;
import app.ui.activity.AppContext;
import app.core.runtime.ui.dialogs.ChoiceDialog;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GeoIntentHelper
{
    public static final String[] encodedStrings;
    
    static {
        encodedStrings = new String[] { decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")) };
    }
    
    public static final void showOnMap(final WDGeoPosition wdGeoPosition, final int zoom, final int mapMode) {
        final int clampedZoom = Math.max(1, Math.min(23, zoom));
        String uri;
        if (mapMode == 1) {
            uri = ResourceStrings.format(GeoIntentHelper.encodedStrings[23], new String[0]);
        }
        else if (mapMode == 2) {
            uri = ResourceStrings.format(GeoIntentHelper.encodedStrings[21], new String[0]);
        }
        else {
            WDErreurManager.a(MessageFormatter.getMessage(GeoIntentHelper.encodedStrings[22], new String[0]));
            uri = "";
        }
        try {
            AppContext.getCurrentContext().startActivity(new Intent(GeoIntentHelper.encodedStrings[1], Uri.parse(uri)));
        }
        catch (ActivityNotFoundException ex) {
            WDErreurManager.a(MessageFormatter.getMessage(GeoIntentHelper.encodedStrings[4], new String[0]));
        }
    }
    
    public static final void startNavigation(WDGeoPosition origin, final WDGeoPosition destination) {
        try {
            final Intent intent = new Intent(GeoIntentHelper.encodedStrings[1], Uri.parse(ResourceStrings.format(GeoIntentHelper.encodedStrings[11], new String[0])));
            intent.setComponent(new ComponentName(GeoIntentHelper.encodedStrings[2], GeoIntentHelper.encodedStrings[0]));
            Context context = AppContext.getCurrentContext();
            if (context == null) {
                context = AppHolder.instance.getContext();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        catch (ActivityNotFoundException ex) {
            WDErreurManager.a(MessageFormatter.getMessage(GeoIntentHelper.encodedStrings[4], new String[0]));
        }
    }
    
    public static final void openInMapsSearch(WDGeoPosition wdGeoPosition, final String query) {
        try {
            final Intent intent = new Intent(GeoIntentHelper.encodedStrings[1], Uri.parse(ResourceStrings.format(GeoIntentHelper.encodedStrings[3], new String[0])));
            intent.setComponent(new ComponentName(GeoIntentHelper.encodedStrings[2], GeoIntentHelper.encodedStrings[0]));
            AppContext.getCurrentContext().startActivity(intent);
        }
        catch (ActivityNotFoundException ex) {
            WDErreurManager.a(MessageFormatter.getMessage(GeoIntentHelper.encodedStrings[4], new String[0]));
        }
    }
    
    public static final Address geocodeAddress(final String query) {
        // Checks through reflection that a geocoder is available; a failed check is only logged
        if (SystemInfo.getSdkVersion() >= AndroidVersion.GEOCODER_CHECK.apiLevel) {
            try {
                final Method method = Geocoder.class.getMethod(GeoIntentHelper.encodedStrings[16]);
                if (!(Boolean) method.invoke(null)) {
                    throw new BridgeException(MessageFormatter.getMessage(GeoIntentHelper.encodedStrings[18], new String[0]));
                }
            }
            catch (Exception ex) {
                ErrorLog.log(GeoIntentHelper.encodedStrings[17], ex);
            }
        }
        final Geocoder geocoder = new Geocoder(AppHolder.instance.getContext());
        try {
            final Matcher matcher = Pattern.compile(GeoIntentHelper.encodedStrings[15]).matcher(query.trim());
            final List<Address> list = (matcher.matches() && matcher.groupCount() == 2) ? geocoder.getFromLocation(ContextNumbers.toDouble(matcher.group(1)), ContextNumbers.toDouble(matcher.group(2)), 10) : geocoder.getFromLocationName(query, 10);
            if (list == null || list.isEmpty()) {
                throw new BridgeException(MessageFormatter.getMessage(GeoIntentHelper.encodedStrings[5], new String[0]));
            }
            if (list.size() > 1) {
                final String[] labels = new String[list.size()];
                final Iterator<Address> iterator = list.iterator();
                for (int i = 0; iterator.hasNext(); ++i) {
                    labels[i] = formatAddress(iterator.next());
                }
                final int choice = ChoiceDialog.getInstance().choose(labels);
                if (choice < 0) {
                    throw new BridgeException(MessageFormatter.getMessage(GeoIntentHelper.encodedStrings[20], new String[0]));
                }
                return list.get(choice);
            }
            else {
                return list.get(0);
            }
        }
        catch (IOException ex) {
            if (ex.getMessage().indexOf(GeoIntentHelper.encodedStrings[12]) >= 0 || ex.getMessage().indexOf(GeoIntentHelper.encodedStrings[14]) >= 0) {
                throw new BridgeException(MessageFormatter.getMessage(GeoIntentHelper.encodedStrings[19], new String[0]));
            }
            throw new BridgeException(MessageFormatter.getMessage(GeoIntentHelper.encodedStrings[13], new String[0]), ex.getMessage());
        }
    }
    
    public static final String formatAddress(final Address address) {
        final StringBuilder sb = new StringBuilder();
        final int maxAddressLineIndex = address.getMaxAddressLineIndex();
        for (int i = 0; i <= maxAddressLineIndex; ++i) {
            if (i > 0) {
                sb.append(GeoIntentHelper.encodedStrings[9]);
            }
            sb.append(address.getAddressLine(i));
        }
        final String countryName = address.getCountryName();
        if (countryName != null) {
            if (!sb.toString().endsWith(countryName)) {
                if (sb.length() > 0) {
                    sb.append(GeoIntentHelper.encodedStrings[9]);
                }
                sb.append(countryName);
            }
        }
        return sb.toString();
    }
    
    // Second decoding pass: XOR with a five-character rotating key
    public static String decodeString(final char[] array) {
        for (int length = array.length, i = 0; length > i; ++i) {
            final char c = array[i];
            final int n = i % 5;
            char c2 = '\0';
            Label_0125: {
                if (n != 0) {
                    if (n != 1) {
                        if (n != 2) {
                            if (n != 3) {
                                c2 = 'U';
                            }
                            else {
                                c2 = '\u000b';
                            }
                        }
                        else {
                            c2 = 'f';
                        }
                    }
                    else {
                        c2 = 'w';
                    }
                }
                else {
                    c2 = ']';
                }
                array[i] = (char)(c ^ c2);
            }
        }
        return StringDecoder.decode(array);
    }
    
    // First decoding pass: a single-character string has its character masked
    public static char[] toXorChars(String s) {
        final char[] charArray = s.toCharArray();
        if (charArray.length == 1) {
            charArray[0] ^= 0x55;
        }
        return charArray;
    }
}
