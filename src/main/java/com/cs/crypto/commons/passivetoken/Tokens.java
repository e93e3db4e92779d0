/*
 * Holds the tokens listed in a token-list XML reply and renders them as XML fragments and JSON.
 * The constructor calls parse, which cuts the reply at each <iFOBSToken> and builds an inner Token
 * from each piece by matching tokenPattern; the list keeps reply order and stays null when nothing
 * is found. Lookups walk that list by internal or external serial number. Callers set the PIN, new
 * PIN, PUK and transform flag on a Token afterwards, and TokenXmlHelper reads them when building
 * requests.
 */
package com.cs.crypto.commons.passivetoken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Tokens {

  /**
   * Requires Lable, serialNumber and tokenType in that order with nothing between them, and the
   * type must be digits. An optional serialNumberSecureId may follow directly, and [\d\D]* absorbs
   * the rest of the piece, including closing tags. Group 1 is the label, group 2 the serial, group
   * 3 the type, and group 5 the secure id inside optional group 4.
   */
  public static final Pattern tokenPattern = Pattern.compile("<"+TokenXmlHelper.TOKEN_NAME+">(.+)</"+TokenXmlHelper.TOKEN_NAME+"><"+TokenXmlHelper.TOKEN_NUM+">(.+)</"+TokenXmlHelper.TOKEN_NUM+"><"+TokenXmlHelper.TOKEN_TYPE+">([0-9]+)</"+TokenXmlHelper.TOKEN_TYPE+">(<serialNumberSecureId>(.+)</serialNumberSecureId>)?[\\d\\D]*");
  
  /**
   * Null until parse adds the first token, so callers must handle null as well as an empty list.
   */
  public List<Token> tokens = null;

  public Tokens(String data) throws Exception {
    parse(data);
  }

  /**
   * Sample run. The second token's serial keeps its trailing spaces, and getTokenBySN finds it
   * only with that exact padded string.
   */
  public static void main(String... args) throws Exception {
    Tokens tokens = new Tokens("<iFOBSXMLData><iFOBSTokenList><iFOBSToken><Lable>Avtor SecureToken 0</Lable><serialNumber>1416-0E71-A6B3-6000</serialNumber><tokenType>1</tokenType></iFOBSToken><iFOBSToken><Lable>ifobs.TESTTOKEN</Lable><serialNumber>005cd11f        </serialNumber><tokenType>3</tokenType></iFOBSToken></iFOBSTokenList></iFOBSXMLData>");
    
    Token t = tokens.new Token("<Lable>ifobs.TESTTOKEN</Lable><serialNumber>005cd11f        </serialNumber><tokenType>3</tokenType></iFOBSToken></iFOBSTokenList></iFOBSXMLData>");
    
    System.err.println("t");
    Token x = tokens.getTokenBySN("005cd11f        ", null);
    System.out.println(x.getAsXml());
  }

  /**
   * Builds an object keyed by position: two tokens give {"0":{...},"1":{...}}, and a null or empty
   * list gives "{}". tokenPUK is written only when set, and tokenLibsStr is repeated in every
   * entry when paramahScript is not null. A null field is appended as the quoted text null.
   */
  public static String tokensToJSON(List<Token> tokens, String paramahScript) {
    StringBuilder sb = new StringBuilder("{");
    if (tokens != null && !tokens.isEmpty()) {
      int idx = 0;
      Iterator<Token> iterator = tokens.iterator();
      while (iterator.hasNext()) {
        Token t = iterator.next();
        sb.append("\"").append(String.valueOf(idx)).append("\"").append(":");
        sb.append("{");
        sb.append("\"tokenLable\"").append(":").append("\"").append(escapeJson(t.getLable())).append("\"").append(",");
        sb.append("\"tokenSN\"").append(":").append("\"").append(escapeJson(t.getTokenSN())).append("\"").append(",");
        sb.append("\"tokenSNExternal\"").append(":").append("\"").append(escapeJson(t.getTokenSNExternal())).append("\"").append(",");
        if (t.getPuk() != null) {
          sb.append("\"tokenPUK\"").append(":").append("\"").append(escapeJson(t.getPuk())).append("\"").append(",");
        }
        sb.append("\"tokenType\"").append(":").append("\"").append(escapeJson(t.getTokenType())).append("\"");
        if (paramahScript != null) {
          sb.append(",");
          sb.append("\"tokenLibsStr\"").append(":").append("\"").append(escapeJson(paramahScript)).append("\"");
        }
        sb.append("}");
        sb.append(",");
        idx++;
      }
      // Drops the comma after the last entry; this only runs when at least one entry was written.
      sb.deleteCharAt(sb.length()-1);
    }
    sb.append("}");
    return sb.toString();
  }

  private static String escapeJson(String value) {
    if (value == null)
      return null;
    StringBuilder sb = new StringBuilder(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '"': sb.append("\\\""); break;
        case '\\': sb.append("\\\\"); break;
        case '\n': sb.append("\\n"); break;
        case '\r': sb.append("\\r"); break;
        case '\t': sb.append("\\t"); break;
        default:
          if (c < 0x20 || c == '\u2028' || c == '\u2029' || c == '<' || c == '>')
            sb.append(String.format("\\u%04x", (int) c));
          else
            sb.append(c);
      }
    }
    return sb.toString();
  }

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
   * When tokenSN equals "DUMMY-" plus defaultTokenId, it returns the first token without comparing
   * serials. Otherwise it returns the first token whose serial equals tokenSN exactly, or null if
   * there is none.
   */
  public Token getTokenBySN(String tokenSN, String defaultTokenId) {
    if (tokens != null) {
      if (defaultTokenId != null && ("DUMMY-" + defaultTokenId).equals(tokenSN) && tokens.size() > 0)
        return tokens.get(0);
      Iterator<Token> iterator = tokens.iterator();
      while (iterator.hasNext()) {
        Token t = iterator.next();
        if (tokenSN.equals(t.getTokenSN()))
          return t;
      }
    }
    return null;
  }

  /**
   * Tokens whose reply had no serialNumberSecureId have a null external serial and never match.
   */
  public Token getTokenBySNExternal(String serialNumberSecureId) {
    if (tokens != null && serialNumberSecureId != null) {
      Iterator<Token> iterator = tokens.iterator();
      while (iterator.hasNext()) {
        Token t = iterator.next();
        if (serialNumberSecureId.equals(t.getTokenSNExternal()))
          return t;
      }
    }
    return null;
  }

  public List<Token> getTokens() {
    return tokens;
  }

  public String getTokensAsJSON() {
    return tokensToJSON(tokens, null);
  }

  /**
   * The piece before the first <iFOBSToken> has no closing tag, so it is skipped; each remaining
   * piece starts right at <Lable>. A piece that fails tokenPattern throws, and tokens keeps
   * whatever was added before it. A second call appends to the same list.
   */
  public void parse(String data) throws Exception {
    String[] tokenStrings = data.split("<"+TokenXmlHelper.TOKEN_DEV+">");
    if (tokenStrings != null && tokenStrings.length > 0) {
      for (int i=0; i < tokenStrings.length; i++)
        if (tokenStrings[i].contains("</"+TokenXmlHelper.TOKEN_DEV+">")) {
          Token t = new Token(tokenStrings[i]);
          if (tokens == null)
            tokens = new ArrayList<Token>();
          tokens.add(t);
        }
    }
  }

  /**
   * An inner, non-static class, so creating one needs an enclosing Tokens instance, as in
   * tokens.new Token(...).
   */
  public class Token {

    public String tokenSN = null;
    public String tokenSNExternal = null;
    public String tokenType = null;
    public String lable = null;
    /**
     * Defaults to false; request builders write it as "true" or "false".
     */
    public boolean isNotTransformPin;
    public String pin = null;
    public String pinNew = null;
    public String puk = null;

    /**
     * Throws when the piece does not start exactly at <Lable> or the three elements are out of
     * order.
     */
    public Token(String data) throws Exception {
      Matcher m = tokenPattern.matcher(data);
      if (m.matches()) {
        this.lable = m.group(1);
        this.tokenSN = m.group(2);
        this.tokenType = m.group(3);
        this.tokenSNExternal = m.group(5);
      }
      else
        throw new Exception("Unknown token data structure!");
    }

    /**
     * The external serial number, PIN, new PIN and PUK stay unset.
     */
    public Token(String tokenSN, String tokenType, String lable) {
      this.tokenSN = tokenSN;
      this.tokenType = tokenType;
      this.lable = lable;
    }

    /**
     * Produces Lable, serialNumber, tokenPIN and tokenType with no wrapping element, so request
     * builders place it inside their root. Only the PIN is escaped, and the external serial number
     * and PUK are not included.
     */
    public String getAsXml() {
      StringBuilder sb = new StringBuilder();
      sb.append("<").append(TokenXmlHelper.TOKEN_NAME).append(">");
      sb.append(lable).append("</").append(TokenXmlHelper.TOKEN_NAME).append(">");
      sb.append("<").append(TokenXmlHelper.TOKEN_NUM).append(">");
      sb.append(tokenSN).append("</").append(TokenXmlHelper.TOKEN_NUM).append(">");
      sb.append("<").append(TokenXmlHelper.TOKEN_PIN).append(">");
      sb.append(escapeXml(pin)).append("</").append(TokenXmlHelper.TOKEN_PIN).append(">");
      sb.append("<").append(TokenXmlHelper.TOKEN_TYPE).append(">");
      sb.append(tokenType).append("</").append(TokenXmlHelper.TOKEN_TYPE).append(">");
      return sb.toString();
    }

    public String getLable() {
      return lable;
    }

    public String getPin() {
      return pin;
    }

    public String getPinNew() {
      return pinNew;
    }

    public String getPuk() {
      return puk;
    }

    public String getTokenSN() {
      return tokenSN;
    }

    public String getTokenSNExternal() {
      return tokenSNExternal;
    }

    public String getTokenType() {
      return tokenType;
    }

    public boolean isNotTransformPin() {
      return isNotTransformPin;
    }

    public void setNotTransformPin(boolean isNotTransformPin) {
      this.isNotTransformPin = isNotTransformPin;
    }

    public void setPin(String pin) {
      this.pin = pin;
    }

    public void setPinNew(String pinNew) {
      this.pinNew = pinNew;
    }

    public void setPuk(String puk) {
      this.puk = puk;
    }

    /**
     * Leaves out the PIN, new PIN and PUK.
     */
    @Override public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("tokenType = ").append(tokenType);
      sb.append(" tokenSN = ").append(tokenSN);
      sb.append(" tokenSNExternal = ").append(tokenSNExternal);
      sb.append(" lable = ").append(lable);
      return sb.toString();
    }
  }
}
