package ua.com.cs.ifobs.mobile.core.model.enums;

/**
 * Android permission request; the code comes back in onRequestPermissionsResult.
 */
public enum PermissionRequestType {
    GPS(1),
    CONTACTS(2),
    QR_CAMERA(3),
    READ_PHONE_STATE(4);

    public int requestCode;

    PermissionRequestType(int requestCode) {
        this.requestCode = requestCode;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
