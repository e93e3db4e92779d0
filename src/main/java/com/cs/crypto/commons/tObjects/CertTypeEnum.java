package com.cs.crypto.commons.tObjects;

/**
 * Тип (бизнес-категория) сертификата, записывается в поле BUSINESS_CATEGORY субъекта.
 */
public enum CertTypeEnum {
    IFOBS
}
