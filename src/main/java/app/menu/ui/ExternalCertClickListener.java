/*
 * On click, passes the stored certificate authority to the select callback that the owning adapter
 * returns at that moment, so the callback is looked up on each click.
 */
package app.menu.ui;

import android.view.View;

import ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate.ExternalCertAuthorityDTO;

public final class ExternalCertClickListener implements View.OnClickListener {
    public final CertAuthorityAdapter owner;
    public final ExternalCertAuthorityDTO authority;

    @Override
    public final void onClick(View it) {
        owner.getSelectCallback().invoke(authority);
    }

    public ExternalCertClickListener(CertAuthorityAdapter owner, ExternalCertAuthorityDTO ext) {
        this.owner = owner;
        authority = ext;
    }
}
