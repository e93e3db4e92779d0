package com.cs.crypto.commons.keycontainer;

/**
 * Роль ключа в контейнере.
 */
public enum KeyTypeEnum {
    /** Личный ключ с действующим сертификатом */
    SECRET,
    /** Личный ключ, сертификат на который еще не выпущен */
    SECRET_NOT_AUTHORIZED,
    /** Сертификат пользователя */
    CERT,
    /** Запрос на сертификат */
    CERT_REQUEST,
    /** Запрос на смену ключей */
    CHANGE_REQUEST,
    /** Сертификат центра сертификации */
    CA_CERT
}
