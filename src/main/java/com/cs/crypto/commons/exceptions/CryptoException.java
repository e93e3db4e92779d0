/*
 * Carries a CryptoMsgEnum code plus up to two string parameters through an exception, and turns
 * them into text on demand. getCryptoMessage treats the code's toString as a format pattern filled
 * with the parameters, and toString puts the code's name in front of that. The constructor that
 * takes a cause copies the code and parameters from a CryptoException cause, so a wrapped error
 * keeps its original code.
 */
package com.cs.crypto.commons.exceptions;

import com.cs.crypto.commons.CryptoMsgEnum;

import support.strings.outline.builders.PrefixedStrings;

public class CryptoException extends Exception {
    public static final long serialVersionUID = 5364998320681969288L;

    /**
     * Public and mutable; getCryptoMessage reads all three fields at call time, so changes made
     * after construction show up in the message.
     */
    public CryptoMsgEnum errorCode;
    public String msgParam;
    public String msgParam2;

    public CryptoException(CryptoMsgEnum errorCode) {
        super();
        this.errorCode = errorCode;
    }

    public CryptoException(CryptoMsgEnum errorCode, String msgParam) {
        this(errorCode);
        this.msgParam = msgParam;
    }

    public CryptoException(CryptoMsgEnum errorCode, String msgParam, String msgParam2) {
        this(errorCode);
        this.msgParam = msgParam;
        this.msgParam2 = msgParam2;
    }

    public CryptoException(String cryptoMessage, CryptoMsgEnum errorCode) {
        super(cryptoMessage);
        this.errorCode = errorCode;
    }

    public CryptoException(String cryptoMessage, CryptoMsgEnum errorCode, String msgParam) {
        this(cryptoMessage, errorCode);
        this.msgParam = msgParam;
    }

    /**
     * When the cause is itself a CryptoException, its code and both parameters win and the
     * errorCode argument is ignored; otherwise only the argument is stored and both parameters
     * stay null.
     */
    public CryptoException(Throwable cause, CryptoMsgEnum errorCode) {
        super(cause);
        if (cause instanceof CryptoException) {
            final CryptoException cryptoExceptionCause = (CryptoException) cause;
            this.errorCode = cryptoExceptionCause.errorCode;
            this.msgParam = cryptoExceptionCause.msgParam;
            this.msgParam2 = cryptoExceptionCause.msgParam2;
        } else {
            this.errorCode = errorCode;
        }
    }

    public CryptoException(Throwable cause, CryptoMsgEnum errorCode, String msgParam) {
        this(cause, errorCode);
        // Runs after the copy in the delegated constructor, so this msgParam replaces one
        // inherited from a CryptoException cause.
        this.msgParam = msgParam;
    }

    public String getCode() {
        return errorCode == null ? "ERROR" : errorCode.name();
    }

    public String getCryptoMessage() {
        // Formatting happens only when msgParam is set; a msgParam2 without msgParam falls through
        // to the plain code text below. A pattern that rejects the arguments is rethrown as a
        // RuntimeException listing the code, both parameters and the format error.
        if (msgParam != null && errorCode != null) {
            try {
                if (msgParam2 != null) {
                    return String.format(this.errorCode.toString(), msgParam, msgParam2);
                } else {
                    return String.format(this.errorCode.toString(), msgParam);
                }
            } catch (Exception e) {
                throw new RuntimeException(PrefixedStrings.builder("Code: ").append(this.errorCode.toString()).append(". Param1: ").append(msgParam).append(". Param2: ").append(msgParam2).append(". Error: ").append(e.toString()).toString());
            }
        }
        if (errorCode != null && !CryptoMsgEnum.ERROR.name().equals(errorCode.name())) {
            return errorCode.toString();
        } else {
            // super.toString is Throwable's, giving class name and detail message, so this does
            // not recurse into the override below.
            return super.toString();
        }

    }

    public CryptoMsgEnum getErrorCode() {
        return errorCode;
    }

    public String getParam1() {
        return msgParam;
    }

    public String getParam2() {
        return msgParam2;
    }

    @Override
    public String toString() {
        if (errorCode != null) {
            return PrefixedStrings.builder("Code: ").append(errorCode.name()).append(". CryptoMsg: ").append(getCryptoMessage()).toString();
        } else {
            return getCryptoMessage();
        }
    }
}
