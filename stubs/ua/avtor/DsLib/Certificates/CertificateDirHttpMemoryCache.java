// Stand-in for DsLib's certificate/CRL source.
package ua.avtor.DsLib.Certificates;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bouncycastle.cert.X509CRLHolder;

import ua.avtor.DsLib.Certificate;
import ua.avtor.DsLib.Transport.HttpTransport;

/**
 * Certificates and CRLs read from directories, CRLs missing there fetched over HTTP from the certificate's
 * distribution point and kept in memory for the given number of hours.
 */
public class CertificateDirHttpMemoryCache {
    private final String certDir;
    private final String crlDir;
    private final long keepMillis;
    private final Map<String, Object[]> downloaded = new HashMap<>();

    /** certDir: certificates; crlDir: CRLs; hours: how long downloaded CRLs are kept; cacheDir is not used. */
    public CertificateDirHttpMemoryCache(String certDir, String crlDir, int hours, String cacheDir) {
        this.certDir = certDir;
        this.crlDir = crlDir;
        this.keepMillis = hours * 3600_000L;
    }

    List<Certificate> certificates() {
        List<Certificate> out = new ArrayList<>();
        for (byte[] data : files(certDir)) {
            try {
                out.add(new Certificate(data));
            } catch (RuntimeException notACertificate) {
                // other files in the directory are skipped
            }
        }
        return out;
    }

    /** CRLs from the directory, plus the one at the certificate's first distribution point if reachable. */
    List<X509CRLHolder> crls(Certificate cert) {
        List<X509CRLHolder> out = new ArrayList<>();
        for (byte[] data : files(crlDir)) {
            try {
                out.add(new X509CRLHolder(data));
            } catch (Exception notACrl) {
                // other files in the directory are skipped
            }
        }
        try {
            String uri = cert.getCRLDistributionPointUri(0);
            Object[] cached = downloaded.get(uri);
            if (cached == null || System.currentTimeMillis() - (Long) cached[0] > keepMillis) {
                cached = new Object[] {System.currentTimeMillis(),
                        new X509CRLHolder(new HttpTransport().get(uri, "application/pkix-crl", null))};
                downloaded.put(uri, cached);
            }
            out.add((X509CRLHolder) cached[1]);
        } catch (Exception unavailable) {
            // no distribution point or not reachable: only directory CRLs are used
        }
        return out;
    }

    private static List<byte[]> files(String dir) {
        List<byte[]> out = new ArrayList<>();
        File[] list = dir == null ? null : new File(dir).listFiles();
        if (list != null) {
            for (File f : list) {
                try {
                    if (f.isFile()) {
                        out.add(Files.readAllBytes(f.toPath()));
                    }
                } catch (Exception unreadable) {
                    // skipped
                }
            }
        }
        return out;
    }
}
