package app.platform.core.phone;

import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;

import app.ui.activity.AppContext;
import app.core.runtime.AppHolder;
import app.platform.runtime.core.app.ServiceException;
import app.core.text.format.MessageFormatter;
import app.platform.runtime.core.log.ErrorLog;

import util.text.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class DialerLauncher {
  public static final String[] strings = {
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
    decodeChars(encodeChars("")),
  };
  
  /**
   * Starts the call or dial activity for the given number after removing spaces and hyphens
   * and rejecting characters that cannot be dialed.
   */
  public static void dial(String phoneNumber, boolean performImmediateDial) throws DialException {

    if (performImmediateDial) {
      try {
        AppHolder.instance.requirePermissions(new String[]{strings[0]});
      } catch (ServiceException e) {
        throw new DialException(690046, e.getMessage());
      }
    }
    
    Intent intent = new Intent(performImmediateDial? strings[2] : strings[7]);
    
    if (!phoneNumber.equals("")) {
      StringBuilder sb = new StringBuilder(phoneNumber);
      for (int i = sb.length() - 1; i >= 0; i--) { //iterate backwards
        char ch = sb.charAt(i);
        if (ch == ' ' || ch == '-') { //a space or hyphen is removed
          sb.deleteCharAt(i);
        } else if (!PhoneNumberUtils.isDialable(ch)) {
          throw new DialException(MessageFormatter.format(strings[1], phoneNumber));
        }        
      }
      String candidatePhone = sb.toString();

      try{
        candidatePhone = URLEncoder.encode(candidatePhone, strings[4]); //convert bad chars to proper URL hex equivalents
      } catch (UnsupportedEncodingException e){
        ErrorLog.logException(strings[5], e);
      }
      if (!candidatePhone.toLowerCase().startsWith(strings[6])) {
        candidatePhone = StringDecoder.concat(new StringBuilder(), strings[6], candidatePhone);
      }
      intent.setData(Uri.parse(candidatePhone));
    } else if (performImmediateDial){
      throw new DialException(MessageFormatter.format(strings[3], new String[0]));
    }
    
    AppContext.get().startActivity(intent);
  }


  /**
   * XORs each character with a key that repeats every five characters.
   */
  public static String decodeChars(char[] charRay){
    for (int i = 0, iLen = charRay.length; iLen > i; i++)
      charRay[i] ^= (i % 5 == 0 ? 97 : i % 5 == 1 ? 12 : i % 5 == 2 ? 23 : i % 5 == 3 ? 31 : 4);
    return StringDecoder.fromChars(charRay);
  }
  
  
  /**
   * Flips the first character of strings shorter than two characters.
   */
  public static char[] encodeChars(String str){
    char[] charRay = str.toCharArray();
    if (charRay.length == 1)
      charRay[0] ^= 4;
    return charRay;
  }
}
