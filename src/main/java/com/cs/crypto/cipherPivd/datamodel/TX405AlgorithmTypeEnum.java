package com.cs.crypto.cipherPivd.datamodel;

/**
 * Алгоритм открытого ключа сертификата ПИВД.
 */
public enum TX405AlgorithmTypeEnum {
    /** ГОСТ 34.310 с параметрами P, Q, A */
    atX405_C32
}
