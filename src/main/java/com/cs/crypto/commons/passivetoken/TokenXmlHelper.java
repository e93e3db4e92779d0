/*
 * Builds XML request strings for a passive-token service and parses its replies and a
 * "|||"-delimited token description. Every request is wrapped in an iFOBSXMLData root element and
 * carries a methodName element naming the operation. The token's own fields come from
 * Tokens.Token.getAsXml, and the caller's extraData is inserted verbatim. The static keysMapping,
 * filled once when the class loads, ties each KeyNameEnum to the element name used both when
 * writing keys in makeWriteKeysRequest and when reading them back in parseTokenKeys. Text is built
 * by string concatenation, so only values passed through escapeXml are escaped.
 */
package com.cs.crypto.commons.passivetoken;

import com.cs.crypto.commons.keycontainer.KeyNameEnum;

import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TokenXmlHelper {

    public static final String ROOT_NAME = "iFOBSXMLData";
    public static final String TOKEN_KEYS = "iFOBSKeys";
    public static final String METHOD_NAME = "methodName";
    public static final String PARAM_OBJECTNAME = "PARAM_OBJECTNAME";
    public static final String PARAM_DATA = "PARAM_DATA";
    public static final String NAMELIST = "NAMELIST";
    public static final String RESULT = "RESULT";
    public static final String TOKEN_ERRORCODE = "ERRORCODE";
    public static final String FUNCRESULT = "FUNCRESULT";
    public static final String TOKEN_NEWPIN = "tokenNewPIN";    
    public static final String IS_NOT_TRANSFORM_PIN = "isNotTransformPin";    
    public static final String TOKENLIST_NAME = "iFOBSTokenList";
    public static final String TOKEN_NAME = "Lable";
    public static final String TOKEN_NUM = "serialNumber";
    public static final String TOKEN_TYPE = "tokenType";
    public static final String TOKEN_PUK = "tokenPUK";
    public static final String TOKEN_PIN = "tokenPIN";
    public static final String TOKEN_ERROR = "ERROR";
    public static final String METHOD_TOKENLIST = "GetTokenList";
    public static final String METHOD_GETTOKENOBJECTS = "GetNamedObjectLabelList";
    public static final String METHOD_READTOKENNAMEDOBJECT = "ReadNamedObject";
    public static final String METHOD_WRITETOKENNAMEDOBJECT = "WriteNamedObject";
    public static final String METHOD_UNBLOCKPIN = "UnblockPIN";
    public static final String METHOD_CHANGEPIN = "ChangePin";
    public static final String METHOD_READKEYS = "ReadKeys";
    public static final String METHOD_WRITEKEYS = "WriteKeys";
    public static final String CERT_CA = "CA";
    public static final String CERT_TRANSPORT = "TRANSPORT";
    public static final String KEY_IFOBS = "IFOBS_USERKEY";
    public static final String KEY_B2 = "B2_USERKEY";
    public static final String KEY_EFOUR = "EFOUR_USERKEY";
    public static final String CERT_SSL = "CERTSSL";
    public static final String KEY_SSL = "KEYSSL";
    public static final String CERT_CIPHER = "CERTCIPHER";
    public static final String KEY_CIPHER = "KEYCIPHER";
    public static final String CERT_SSLNA = "CERTSSLNA";
    public static final String KEY_SSLNA = "KEYSSLNA";
    public static final String CERT_CIPHERNA = "CERTCIPHERNA";
    public static final String KEY_CIPHERNA = "KEYCIPHERNA";
    public static final String CERT_SSLARCH = "CERTSSLARCH";
    public static final String KEY_SSLARCH = "KEYSSLARCH";
    public static final String CERT_CIPHERARCH = "CERTCIPHERARCH";
    public static final String KEY_CIPHERARCH = "KEYCIPHERARCH";
    public static final String COUNT = "COUNT";
    public static final String TOKEN_DEV = "iFOBSToken";
    /**
     * Public, mutable and shared by every caller; the static block below fills it with ten
     * entries. The IFOBS, B2, EFOUR and ARCH names have no entry, so parseTokenKeys never looks
     * for them.
     */
    public static HashMap<KeyNameEnum, String> keysMapping = new HashMap<KeyNameEnum, String>();

    static {
      keysMapping.put(KeyNameEnum.IFOBS_CA_CERT_RSA, TokenXmlHelper.CERT_CA);
      keysMapping.put(KeyNameEnum.IFOBS_TRANSPORT_CERT_RSA, TokenXmlHelper.CERT_TRANSPORT);
              
      keysMapping.put(KeyNameEnum.USER_KEY_RSA, TokenXmlHelper.KEY_SSL);
      keysMapping.put(KeyNameEnum.USER_CERT_RSA, TokenXmlHelper.CERT_SSL);
      keysMapping.put(KeyNameEnum.USER_KEY_CIPHER, TokenXmlHelper.KEY_CIPHER);
      keysMapping.put(KeyNameEnum.USER_CERT_CIPHER, TokenXmlHelper.CERT_CIPHER);
      
      keysMapping.put(KeyNameEnum.USER_KEY_NA_RSA, TokenXmlHelper.KEY_SSLNA);
      keysMapping.put(KeyNameEnum.USER_CERT_NA_RSA, TokenXmlHelper.CERT_SSLNA);
      keysMapping.put(KeyNameEnum.USER_KEY_NA_CIPHER, TokenXmlHelper.KEY_CIPHERNA);
      keysMapping.put(KeyNameEnum.USER_CERT_NA_CIPHER, TokenXmlHelper.CERT_CIPHERNA);
    }
	
  /**
   * Sample run. The variable userId receives the USB_SN value, which is then used as the external
   * serial number; in rr the serialNumberSecureId equals that value, so the lookup finds the
   * listed token.
   */
  public static void main(String[] args) throws Exception {
    String t = "USERLOGIN=TESTUSER1|||USERID=10001|||TOKENID=1431|||TOKENTYPENAME=USB|||TOKENTYPEDESCR=USB-\u0420\u00b0\u0421\u0453\u0421\u201a\u0420\u00b5\u0420\u0405\u0421\u201a\u0420\u0451\u0421\u201e\u0420\u0451\u0420\u0454\u0420\u00b0\u0421\u201a\u0420\u0455\u0421\u0402 \u0420\u0405\u0420\u00b0 \u0420\u0455\u0421\u0403\u0420\u0405\u0420\u0455\u0420\u0406\u0420\u00b5 \u0421\u0403\u0420\u00b5\u0421\u0402\u0421\u201a\u0420\u0451\u0421\u201e\u0420\u0451\u0420\u0454\u0420\u00b0\u0421\u201a\u0420\u0455\u0420\u0406|||USB_SN=14532671a6b36000|||USB_PUK=00000000|||USB_TYPEID=2|||USB_REINITIALIZESUPPORTED=1|||AGSES_SN=|||USB_TYPENAME=\u0420\u0452\u0420\u0406\u0421\u201a\u0420\u0455\u0421\u0402|||USB_TYPEDESCR=USB \u0421\u201a\u0420\u0455\u0420\u0454\u0420\u00b5\u0420\u0405 \u0421\u201e\u0420\u0451\u0421\u0402\u0420\u0458\u0421\u2039 \u0420\u0452\u0420\u0406\u0421\u201a\u0420\u0455\u0421\u0402|||wrapper_lib=H4sIAAAAAAAAANS9DVxUVfoHfmfmAgOOzpioqJRUo2m+BOKWCOQoDOL78CoiaiQQEomLd9QKZWig9XKiqK1+7W/77WpW225tS2VF5dbAEIhZ4UuKYvmanXHcInV11NH7f55zzwBam+3n8//8P5+/xXzPPS/Pec5zznnOc84959x5uTZBKwiCKBgFRRGERkH9ZxGGCzf8pxGED03CgJFbQz+/tVEz9/Nb6+szi1esjlpVXvZAef5DUQ/ZV0tR9xdGldtXRtlXFhSWRy1csTJ2Uv8w8z03Jv7/zT+bVRDmakKEYUtn3BnwOyI8ubmfRjtMiAoVhCc0zK/6LnCbwBENCNJhbi3KTf0n9lDsxx7CjP0gWNMnJ5OaRuDQESrsRtwUKuSMAnSECcKaPtEbwoRVRmQmVDj97P+rRWb/khYkWxFfHMnLhWUVr40TJQj3JU/PnM4eFgpq2XMAzaHXxLMIgmtGRgZz/9gffup5eMW18eCfa+KKgnwpX1DLDGUXRv80HtKbWKjGYzICWbFG+tJP4tkmlheWli0XVBmBrITnAV/+uXiry5fjA8o4IOupYT+Jdy27/VRouFG8///+E00WQRcyo6ystDB/JWuu7Ad8g1LyS1cXipnl9sI6izAefLRiUnF+OQsHTSHUW8BPEzJrpVT4QGE5th2HoiiVxJWD/uKMh6XC3rilzG9hWXmBjvmBZ70D/fRJ+eUFK1bmlw...";
    HashMap<String, String> parseTokenData = TokenXmlHelper.parseTokenData(t);
    String userId = parseTokenData.get("USB_SN");
    String userSN = parseTokenData.get("USB_PUK");
    String userName = parseTokenData.get("USB_TYPEID");
    String usbId = parseTokenData.get("USERID");
    System.out.println(parseTokenData);

String rr = "<iFOBSXMLData><iFOBSTokenList><iFOBSToken><Lable>iFOBS.000000.TESTUSER1</Lable><serialNumber>14532671a6b36000</serialNumber><tokenType>2</tokenType><serialNumberSecureId>14532671a6b36000</serialNumberSecureId></iFOBSToken></iFOBSTokenList></iFOBSXMLData>";
Tokens t0 = new Tokens(rr);
System.out.println(Tokens.tokensToJSON(t0.getTokens(), null));
Tokens.Token tokenBySNExternal = t0.getTokenBySNExternal(userId);
System.out.println(tokenBySNExternal);
  }

  /**
   * Leaves out the whole element when value is null or empty, so absent fields produce no empty
   * tags. The value is appended unescaped.
   */
  public static void addSimpleTag(StringBuilder sb, String tag, String value) {
    if (value != null && value.length() > 0) {
      sb.append(makeSrartXmlTag(tag));
      sb.append(value);
      sb.append(makeEndXmlTag(tag));
    }      
  }

  /**
   * Element order is: the escaped new PIN, then the token fragment with the current PIN, then
   * extraData, then the method name, then the isNotTransformPin flag as "true" or "false". The
   * caller must call setPinNew and setPin on the token beforehand. extraData must be a well-formed
   * XML fragment or an empty string, because it is copied as is.
   */
  public static String makeChangePinRequest(Tokens.Token token, String extraData) {
    StringBuilder sb = new StringBuilder();
    sb.append("<").append(ROOT_NAME).append(">");
    sb.append(makeSrartXmlTag(TOKEN_NEWPIN));
    sb.append(escapeXml(token.getPinNew()));
    sb.append(makeEndXmlTag(TOKEN_NEWPIN));
    sb.append(token.getAsXml());
    sb.append(extraData);
    sb.append(makeSrartXmlTag(METHOD_NAME));
    sb.append(METHOD_CHANGEPIN);
    sb.append(makeEndXmlTag(METHOD_NAME));
    sb.append(makeSrartXmlTag(IS_NOT_TRANSFORM_PIN));
    sb.append(String.valueOf(token.isNotTransformPin()));
    sb.append(makeEndXmlTag(IS_NOT_TRANSFORM_PIN));
    sb.append("</").append(ROOT_NAME).append(">");
    return sb.toString();
  }

  public static String makeEndXmlTag(String string) {
    return "</"+string+">";
  }

  /**
   * Replaces the five XML-reserved characters and passes null through. For example, "a<b&c"
   * becomes "a&lt;b&amp;c". Tokens has an identical private copy.
   */
  private static String escapeXml(String value) {
    if (value == null)
      return null;
    StringBuilder sb = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&apos;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Unlike the change-PIN request, extraData comes before the token fragment here.
   */
  public static String makeGetNamedObjectsListRequest(Tokens.Token token, String extraData) {
    StringBuilder sb = new StringBuilder();
    sb.append("<").append(ROOT_NAME).append(">");
    sb.append(extraData);
    sb.append(token.getAsXml());
    sb.append("<").append(IS_NOT_TRANSFORM_PIN).append(">").append(String.valueOf(token.isNotTransformPin())).append("</").append(IS_NOT_TRANSFORM_PIN).append(">");
    sb.append("<").append(METHOD_NAME).append(">").append(METHOD_GETTOKENOBJECTS).append("</").append(METHOD_NAME).append(">");
    sb.append("</").append(ROOT_NAME).append(">");
    return sb.toString();
  }

  /**
   * No token element is included, because this request is what produces the token list. tokenType
   * is inserted unescaped.
   */
  public static String makeGetTokenListRequest(String extraData, String tokenType) {
    StringBuilder sb = new StringBuilder();
    sb.append("<").append(ROOT_NAME).append(">");
    sb.append(extraData);
    sb.append("<").append(TOKEN_TYPE).append(">").append(tokenType).append("</").append(TOKEN_TYPE).append(">");
    sb.append("<").append(METHOD_NAME).append(">").append(METHOD_TOKENLIST).append("</").append(METHOD_NAME).append(">");
    sb.append("</").append(ROOT_NAME).append(">");
    return sb.toString();
  }

  /**
   * This request carries no isNotTransformPin element, unlike the named-object requests.
   */
  public static String makeReadKeysRequest(Tokens.Token token, String extraData) {
    StringBuilder sb = new StringBuilder();
    sb.append("<").append(ROOT_NAME).append(">");
    sb.append(extraData);
    sb.append(token.getAsXml());
    sb.append("<").append(METHOD_NAME).append(">").append(METHOD_READKEYS).append("</").append(METHOD_NAME).append(">");
    sb.append("</").append(ROOT_NAME).append(">");
    return sb.toString();
  }

  /**
   * Only objectName is escaped; the token fragment and extraData are inserted as they are.
   */
  public static String makeReadNamedObjectRequest(Tokens.Token token, String extraData, String objectName) {
    StringBuilder sb = new StringBuilder();
    sb.append("<").append(ROOT_NAME).append(">");
    sb.append(extraData);
    sb.append(token.getAsXml());
    sb.append("<").append(IS_NOT_TRANSFORM_PIN).append(">").append(String.valueOf(token.isNotTransformPin())).append("</").append(IS_NOT_TRANSFORM_PIN).append(">");
    sb.append("<").append(PARAM_OBJECTNAME).append(">").append(escapeXml(objectName)).append("</").append(PARAM_OBJECTNAME).append(">");
    sb.append("<").append(METHOD_NAME).append(">").append(METHOD_READTOKENNAMEDOBJECT).append("</").append(METHOD_NAME).append(">");
    sb.append("</").append(ROOT_NAME).append(">");
    return sb.toString();
  }

  public static String makeSrartXmlTag(String string) {
    return "<"+string+">";
  }

  /**
   * The PUK is taken from token.getPuk(), so setPuk must be called before this.
   */
  public static String makeUnblockPinRequest(Tokens.Token token, String extraData) {
    StringBuilder sb = new StringBuilder();
    sb.append("<").append(ROOT_NAME).append(">");
    sb.append(makeSrartXmlTag(TOKEN_PUK));
    sb.append(escapeXml(token.getPuk()));
    sb.append(makeEndXmlTag(TOKEN_PUK));
    sb.append(token.getAsXml());
    sb.append(extraData);
    sb.append(makeSrartXmlTag(METHOD_NAME));
    sb.append(METHOD_UNBLOCKPIN);
    sb.append(makeEndXmlTag(METHOD_NAME));
    sb.append("</").append(ROOT_NAME).append(">");
    return sb.toString();
  }

  /**
   * Writes one element per map entry whose value is not blank; the element name comes from
   * keysMapping. For example, {USER_KEY_RSA:"abc", USER_CERT_RSA:" "} yields only
   * <KEYSSL>abc</KEYSSL> inside iFOBSKeys. Element order follows HashMap iteration, so it is not
   * fixed. Key data is inserted unescaped, and each written key name is printed to standard
   * output.
   */
  public static String makeWriteKeysRequest(Tokens.Token token, HashMap<KeyNameEnum, String> data, String extraData) {
    StringBuilder sb = new StringBuilder();
    sb.append("<").append(ROOT_NAME).append(">");
    sb.append(token.getAsXml());
    sb.append(makeSrartXmlTag(TOKEN_KEYS));
    Iterator<KeyNameEnum> iterator = data.keySet().iterator();
    String name;
    while (iterator.hasNext()) {
      KeyNameEnum key = iterator.next();
      String keyData = data.get(key);
      if (keyData != null && keyData.trim().length() > 0) {
        System.out.println("writeReq: --------- "+key);
        name = keysMapping.get(key);
        sb.append(makeSrartXmlTag(name));
        sb.append(keyData);
        sb.append(makeEndXmlTag(name));
      }
    }
    sb.append(makeEndXmlTag(TOKEN_KEYS));
    sb.append(extraData);
    sb.append("<").append(METHOD_NAME).append(">").append(METHOD_WRITEKEYS).append("</").append(METHOD_NAME).append(">");
    sb.append("</").append(ROOT_NAME).append(">");
    return sb.toString();
  }

  /**
   * Both the object name and its data are escaped, so arbitrary text can be stored.
   */
  public static String makeWriteNamedObjectRequest(Tokens.Token token, String extraData, String objectName, String objectData) {
    StringBuilder sb = new StringBuilder();
    sb.append("<").append(ROOT_NAME).append(">");
    sb.append(extraData);
    sb.append(token.getAsXml());
    sb.append("<").append(IS_NOT_TRANSFORM_PIN).append(">").append(String.valueOf(token.isNotTransformPin())).append("</").append(IS_NOT_TRANSFORM_PIN).append(">");
    sb.append("<").append(PARAM_OBJECTNAME).append(">").append(escapeXml(objectName)).append("</").append(PARAM_OBJECTNAME).append(">");
    sb.append("<").append(PARAM_DATA).append(">").append(escapeXml(objectData)).append("</").append(PARAM_DATA).append(">");
    sb.append("<").append(METHOD_NAME).append(">").append(METHOD_WRITETOKENNAMEDOBJECT).append("</").append(METHOD_NAME).append(">");
    sb.append("</").append(ROOT_NAME).append(">");
    return sb.toString();
  }

  /**
   * Turns a "|||" token description into a small XML element holding the serial number, PUK and
   * type name, in that order. Fields that are missing or empty are dropped by addSimpleTag. For
   * the sample in main, this gives serialNumber 14532671a6b36000 and tokenPUK 00000000. It returns
   * null when no KEY=VALUE pair can be parsed, for example for "" or "|||".
   */
  public static String makeXml(String data) {
    HashMap<String, String> parseTokenData = TokenXmlHelper.parseTokenData(data);
    StringBuilder sb = null;
    if (!parseTokenData.isEmpty()) {
      String tokenSerial = parseTokenData.get("USB_SN");
      String tokenPuk = parseTokenData.get("USB_PUK");
      String tokenTypeName = parseTokenData.get("USB_TYPENAME");
      sb = new StringBuilder();
      sb.append(makeSrartXmlTag(ROOT_NAME));
      addSimpleTag(sb, TOKEN_NUM, tokenSerial);  
      addSimpleTag(sb, TOKEN_PUK, tokenPuk);
      addSimpleTag(sb, TOKEN_NAME, tokenTypeName);
      sb.append(makeEndXmlTag(ROOT_NAME));
    }
    return sb == null ? null : sb.toString();
  }

  /**
   * Each piece is split on "=". Trailing empty strings are dropped by split, so "C=" leaves one
   * element and is ignored. For example, "A=1|||B=x=y|||C=" gives {A=1, B=x=y}. A repeated key
   * keeps its last value, and a "|" inside a value would cut the value.
   */
  public static HashMap<String, String> parseTokenData(String tokenData) {
    // every '|' counts as a delimiter, so "|||" separates the KEY=VALUE pairs
    StringTokenizer st = new StringTokenizer(tokenData, "|||");
    HashMap<String, String> data = new HashMap<String, String>();
    String[] dd;
    while (st.hasMoreTokens()) {
      dd = st.nextToken().split("=");
      if (dd != null) {
        if (dd.length == 2)
          data.put(dd[0], dd[1]);
        else if (dd.length > 2) {
          String val = dd[1];
          for (int i = 2; i < dd.length; i++)
            val = val + "=" + dd[i];
          data.put(dd[0], val);
        }
      }
    }
    return data;
  }

  /**
   * Throws when the reply is null or has no <iFOBSKeys> element. Otherwise it looks for each of
   * the mapped element names and returns only those with non-blank content. The content is
   * returned untrimmed and unescaped, and names that are absent, self-closing or blank are simply
   * missing from the result.
   */
  public static HashMap<KeyNameEnum, String> parseTokenKeys(String data) throws Exception {
    if (data == null || !data.contains("<" + TokenXmlHelper.TOKEN_KEYS + ">"))
      throw new Exception("No keys found: " + data);
      
    HashMap<KeyNameEnum, String> result = new HashMap<KeyNameEnum, String>();
    Iterator<KeyNameEnum> iterator = keysMapping.keySet().iterator();
    while (iterator.hasNext()) {
      KeyNameEnum key = iterator.next();
      String keyName = keysMapping.get(key);
      // empty elements like <KEYSSL/> carry no key data
      if (!data.contains("<" + keyName + "/>")) {
        // [\d\D] matches any character including line breaks, which '.' would not by default. The
        // leading and trailing parts let matches() accept the whole reply while group 1 captures
        // the element's body. Because the patterns are greedy, a name that occurs more than once
        // is captured from its last usable opening tag.
        String matcherData = "[\\d\\D]*" + makeSrartXmlTag(keyName);
        matcherData = matcherData + "([\\d\\D]*)";
        matcherData = matcherData + makeEndXmlTag(keyName);
        matcherData = matcherData + "[\\d\\D]*";
        Matcher readNamedObjectMatcher = Pattern.compile(matcherData).matcher(data);
        if (readNamedObjectMatcher.matches() && readNamedObjectMatcher.group(1) != null &&
            readNamedObjectMatcher.group(1).trim().length() > 0)
          result.put(key, readNamedObjectMatcher.group(1));
      }
    }
    return result;
  }

  /**
   * Matches only the exact "<iFOBSToken>" text; "<iFOBSTokenList>" alone does not count. A null
   * message gives false.
   */
  public static boolean tokensFound(String mess) {
    return mess == null ? false : mess.contains("<" + TOKEN_DEV + ">");
  }
}
