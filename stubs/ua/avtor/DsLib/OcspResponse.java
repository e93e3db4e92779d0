// Stand-in for DsLib's OCSP response.
package ua.avtor.DsLib;

import java.util.Date;

import org.bouncycastle.cert.ocsp.BasicOCSPResp;
import org.bouncycastle.cert.ocsp.CertificateID;
import org.bouncycastle.cert.ocsp.CertificateStatus;
import org.bouncycastle.cert.ocsp.OCSPResp;
import org.bouncycastle.cert.ocsp.RevokedStatus;
import org.bouncycastle.cert.ocsp.SingleResp;

import ua.avtor.DsLib.Utils.Three;

/**
 * Parsed by BouncyCastle, gives the status for a request's certificate. The responder's signature is not
 * checked here.
 */
public class OcspResponse {
    private final BasicOCSPResp basic;

    public OcspResponse(byte[] encoded) {
        try {
            OCSPResp resp = new OCSPResp(encoded);
            if (resp.getStatus() != OCSPResp.SUCCESSFUL) {
                throw new DsException("OCSP responder status " + resp.getStatus());
            }
            this.basic = (BasicOCSPResp) resp.getResponseObject();
        } catch (DsException e) {
            throw e;
        } catch (Exception e) {
            throw new DsDataCorruptedException("not an OCSP response", e);
        }
    }

    /** first: 0 good, 1 revoked, 2 unknown; second: revocation time (or null); third: revocation reason (or null). */
    public Three<Integer, Date, Integer> getCerificateStatus(OcspRequest request) {
        CertificateID id = new CertificateID(request.certId());
        for (SingleResp r : basic.getResponses()) {
            if (r.getCertID().equals(id)) {
                CertificateStatus status = r.getCertStatus();
                if (status == CertificateStatus.GOOD) {
                    return new Three<>(0, null, null);
                }
                if (status instanceof RevokedStatus) {
                    RevokedStatus rs = (RevokedStatus) status;
                    return new Three<>(1, rs.getRevocationTime(), rs.hasRevocationReason() ? rs.getRevocationReason() : null);
                }
                return new Three<>(2, null, null);
            }
        }
        throw new DsException("OCSP response has no status for the certificate");
    }
}
