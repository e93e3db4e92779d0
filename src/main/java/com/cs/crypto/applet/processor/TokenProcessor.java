/*
 * Gives an applet access to passive hardware tokens. It keeps one TokenWorker per token type and
 * one Token per lowercased login, and through them reads and writes keys and named objects on the
 * tokens. Workers are created lazily, only in findTokensByLogin or findTokensByType. Each of these
 * calls a page JavaScript function whose XML reply supplies the native library entries for the
 * worker. findToken and the read, write and PIN methods only look up an existing worker, so one of
 * the two lookup methods must have run for that token type first. Each method with a try block
 * passes CryptoException through unchanged and wraps any other exception, mostly as
 * CRYPTO_ERR_TOKEN_INIT.
 */
package com.cs.crypto.applet.processor;

import com.cs.crypto.applet.base.LogJApplet;
import com.cs.crypto.commons.CryptoMsgEnum;
import com.cs.crypto.commons.exceptions.CryptoException;
import com.cs.crypto.commons.helpers.JSHelper;
import com.cs.crypto.commons.helpers.OSHelper;
import com.cs.crypto.commons.keycontainer.KeyNameEnum;
import com.cs.crypto.commons.passivetoken.TokenWorker;
import com.cs.crypto.commons.passivetoken.TokenXmlHelper;
import com.cs.crypto.commons.passivetoken.Tokens;
import com.cs.crypto.commons.passivetoken.Tokens.Token;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lombok.SneakyThrows;

public class TokenProcessor extends AbstractProcessor {

    /**
     * Keyed by token type string; initializeTokenWorker adds entries only after the worker's
     * libraries have loaded.
     */
    public HashMap<String, TokenWorker> tokenWorkers;
    /**
     * Keyed by login lowercased, so "Alice" and "alice" share one cached token. It is filled only
     * after a successful lookup in findTokensByLogin.
     */
    public HashMap<String, Token> lastUsedTokens = new HashMap<>();

    public TokenProcessor(LogJApplet parentApplet) {
        super(parentApplet);
        tokenWorkers = new HashMap<>();
    }

    /**
     * When tokenSn is non-null, the token is matched by serial together with userID; otherwise it
     * is matched by external serial alone. tokenType is only logged. A failed match becomes
     * CRYPTO_ERR_TOKEN_NO rather than a null return.
     */
    private Token findTokenByInputFields(TokenWorker tokenWorker, String userID, String tokenType, String tokenSn,
                                         String tokenExternalSn) throws Exception {
        Token result;
        Tokens tokens = tokenWorker.getTokens();

        outDebug("tokens " + tokens.getTokens().size());
        outDebug("userId" + userID);
        outDebug("tokenType" + tokenType);
        outDebug("tokenSn" + tokenSn);
        outDebug("tokenExtSN" + tokenExternalSn);

        if (tokenSn != null) {
            result = tokens.getTokenBySN(tokenSn, userID);
        } else {
            result = tokens.getTokenBySNExternal(tokenExternalSn);
        }
        if (result == null) {
            throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_NO);
        }
        return result;
    }

    /**
     * Keeps only the keys starting with "wrapper_lib" or "token_lib_". For example,
     * {wrapper_lib_x, token_lib_a, USB_SN} passes just the first two. The worker is registered
     * only once isLibsLoaded is true, so after a failed load the next lookup builds a new worker.
     */
    @SneakyThrows
    private TokenWorker initializeTokenWorker(String token_type, HashMap<String, String> in_props) {
        TokenWorker tokenWorker;
        try {
            // only the native library entries are passed on to the worker
            HashMap<String, String> prop_map = new HashMap<>();
            for (String key : in_props.keySet()) {
                if (key.startsWith("wrapper_lib") || key.startsWith("token_lib_")) {
                    prop_map.put(key, in_props.get(key));
                }
            }
            tokenWorker = new TokenWorker(token_type, prop_map, parentApplet.isDebugEnabled());
            if (!tokenWorker.isLibsLoaded()) {
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_LIBS);
            }
            tokenWorkers.put(token_type, tokenWorker);
        } catch (CryptoException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_TOKEN_LIBS);
        }
        return tokenWorker;
    }

    @SneakyThrows
    public void changeTokenPin(Token token) {
        try {
            // A missing worker gives a null here, and the call below then throws; that surfaces as
            // CRYPTO_ERR_TOKEN_INIT.
            TokenWorker tw = tokenWorkers.get(token.getTokenType());
            // When a PUK has been set, as findToken and findTokensByLogin do, the PIN is unblocked
            // before the change. The change itself always runs.
            if (token.getPuk() != null) {
                tw.unblockPin(token);
            }
            tw.changePin(token);
        } catch (CryptoException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_TOKEN_INIT);
        }
    }

    /**
     * Resolves the token through the existing worker and attaches the current PIN, the new PIN and
     * the PUK from the parameters. These must be on the token before the key or PIN calls use it.
     */
    @SneakyThrows
    public Token findToken(HashMap<String, Object> securityParams) {
        try {
            String tokenType = (String) securityParams.get("tokenType");
            String keysPsw = (String) securityParams.get("keysPsw");
            String newKeysPsw = (String) securityParams.get("newKeysPsw");
            String tokenPUK = (String) securityParams.get("tokenPUK");
            String tokenSN = (String) securityParams.get("tokenSN");
            String tokenExtSN = (String) securityParams.get("tokenExtSN");
            String userId = (String) securityParams.get("userId");
            // Fails with CRYPTO_ERR_TOKEN_INIT when neither findTokensByLogin nor findTokensByType
            // has created a worker for this type yet.
            if (!tokenWorkers.containsKey(tokenType)) {
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_TOKEN_INIT);
            }
            TokenWorker tokenWorker = tokenWorkers.get(tokenType);
            Token token = findTokenByInputFields(tokenWorker, userId, tokenType, tokenSN, tokenExtSN);
            token.setPin(keysPsw);
            token.setPinNew(newKeysPsw);
            token.setPuk(tokenPUK);
            return token;
        } catch (CryptoException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_TOKEN_INIT);
        }
    }

    /**
     * Synchronized, so concurrent first lookups cannot both call JavaScript and build workers at
     * once. A cached login skips JavaScript entirely and returns the same token object. A null
     * login fails at toLowerCase inside the try and is wrapped as CRYPTO_ERR_TOKEN_INIT.
     */
    @SneakyThrows
    public synchronized String findTokensByLogin(HashMap<String, Object> securityParams) {
        String login = (String) securityParams.get("login");
        String jsTokenLibsByLoginFuncName = (String) securityParams.get("jsTokenLibsByLoginFuncName");
        Token token;
        try {
            if (!lastUsedTokens.containsKey(login.toLowerCase())) {
                // Passes the login, the literal "3" and the OS name to the page function; the
                // reply is parsed as token XML.
                String ret = JSHelper.callJSFunction(parentApplet, jsTokenLibsByLoginFuncName, new String[]{login, "3", OSHelper.getOSName()});
                HashMap<String, String> in_props = TokenXmlHelper.parseTokenData(ret);
                String sn = in_props.get("USB_SN");
                String puk = in_props.get("USB_PUK");
                String token_type = in_props.get("USB_TYPEID");
                String userID = in_props.get("USERID");
                TokenWorker tokenWorker = tokenWorkers.get(token_type);

                if (tokenWorker == null) {
                    tokenWorker = initializeTokenWorker(token_type, in_props);
                }
                Tokens tokens = tokenWorker.getTokens();
                outDebug(Tokens.tokensToJSON(tokens.getTokens(), null));
                
                // The local parameter decides whether USB_SN is read as the internal serial,
                // paired with USERID, or as the external serial.
                boolean findByExtSN = parentApplet.getBoolLocalParam("crypto.use.external.tokensn");
                if(!findByExtSN){
                    token = tokens.getTokenBySN(sn, userID);                  
                } else {
                    token = tokens.getTokenBySNExternal(sn);
                }               
                         
                outDebug("Find by ExtSN: " + findByExtSN  + " - Found token: " +token);                 
                if (token == null) {
                    // The serial is put into the message, so the caller can tell which token was
                    // expected.
                    throw new CryptoException("NeedSN: " + sn, CryptoMsgEnum.CRYPTO_ERR_TOKEN_NO);
                } else {
                    token.setPuk(puk);
                    lastUsedTokens.put(login.toLowerCase(), token);
                }
            } else {
                token = lastUsedTokens.get(login.toLowerCase());
            }
            // The result is always a JSON array with exactly one token, whether it came from the
            // cache or a fresh lookup.
            ArrayList<Token> tokens = new ArrayList<>(1);
            tokens.add(token);
            return Tokens.tokensToJSON(tokens, null);
        } catch (CryptoException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_TOKEN_INIT);
        }
    }

    /**
     * Calls JavaScript only when no worker exists for the type. It returns every token the worker
     * reports, as JSON.
     */
    @SneakyThrows
    public synchronized String findTokensByType(HashMap<String, Object> securityParams) {
        String tokenType = (String) securityParams.get("tokenType");
        String jsTokenLibsByTypeFuncName = (String) securityParams.get("jsTokenLibsByTypeFuncName");
        try {
            TokenWorker tokenWorker = tokenWorkers.get(tokenType);
            if (tokenWorker == null) {
                String ret = JSHelper.callJSFunction(parentApplet, jsTokenLibsByTypeFuncName, new String[]{tokenType, OSHelper.getOSName()});
                HashMap<String, String> in_props = TokenXmlHelper.parseTokenData(ret);
                tokenWorker = initializeTokenWorker(tokenType, in_props);
            }
            Tokens tokens = tokenWorker.getTokens();
            return tokens.getTokensAsJSON();
        } catch (CryptoException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_TOKEN_INIT);
        }
    }

    /**
     * Both a null map and an empty one become CRYPTO_ERR_KEYS_NOSECRET. A missing worker fails in
     * the lookup and is wrapped as CRYPTO_ERR_TOKEN_INIT.
     */
    @SneakyThrows
    public HashMap<KeyNameEnum, String> readTokenKeys(Token token) {
        try {
            HashMap<KeyNameEnum, String> result = tokenWorkers.get(token.getTokenType()).readKeys(token);
            if (result == null || result.isEmpty()) {
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_NOSECRET);
            }
            return result;
        } catch (CryptoException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_TOKEN_INIT);
        }
    }

    /**
     * Goes through findToken, so the PIN and PUK from the parameters are on the token before it is
     * read.
     */
    public HashMap<KeyNameEnum, String> readTokenKeys(HashMap<String, Object> securityParams) {
        return readTokenKeys(findToken(securityParams));
    }

    /**
     * Lists the object names first and then reads each object one at a time. An empty name list
     * fails before any read.
     */
    @SneakyThrows
    public HashMap<String, String> readTokenKeysAsNamedObjects(Token token) {
        try {
            TokenWorker tw = tokenWorkers.get(token.getTokenType());
            List<String> tokenObjNames = tw.getTokenNamedObjects(token);
            if (tokenObjNames == null || tokenObjNames.isEmpty()) {
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_NOSECRET);
            }
            HashMap<String, String> keys = new HashMap<>();
            for (String name : tokenObjNames) {
                // If a name appears twice, the map keeps the value from the last read.
                keys.put(name, tw.readNamedObject(token, name));
            }
            if (keys.isEmpty()) {
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYS_NOSECRET);
            }
            return keys;
        } catch (CryptoException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_TOKEN_INIT);
        }
    }

    @SneakyThrows
    public void writeNamedObject(Token token, String fieldName, String value) {
        try {
            TokenWorker tw = tokenWorkers.get(token.getTokenType());
            // A false return from the worker becomes CRYPTO_ERR_KEYWRITE, with
            // "X509_DEFAULT_TOKENKEY" as its detail.
            if (!tw.writeNamedObject(token, fieldName, value)) {
                throw new CryptoException(CryptoMsgEnum.CRYPTO_ERR_KEYWRITE, "X509_DEFAULT_TOKENKEY");
            }
        } catch (CryptoException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_TOKEN_INIT);
        }
    }

    @SneakyThrows
    public void writeTokenKeys(Token token, HashMap<KeyNameEnum, String> keys) {
        try {
            TokenWorker tw = tokenWorkers.get(token.getTokenType());
            // Nothing is returned here, so a failed write is reported only through an exception.
            tw.writeKeys(token, keys);
        } catch (CryptoException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new CryptoException(ex, CryptoMsgEnum.CRYPTO_ERR_TOKEN_INIT);
        }
    }

    /**
     * Resolves the token first, so the PIN from securityParams is set before the keys are written.
     */
    public void writeTokenKeys(HashMap<String, Object> securityParams, HashMap<KeyNameEnum, String> keys) {
        Token token = findToken(securityParams);
        writeTokenKeys(token, keys);
    }
}
