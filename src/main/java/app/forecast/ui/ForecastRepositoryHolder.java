/*
 * Keeps one audit error binding in a final field for later access.
 */
package app.forecast.ui;

import app.audit.AuditErrorBinding;

public final class ForecastRepositoryHolder {
    public final AuditErrorBinding repository;

    public ForecastRepositoryHolder(AuditErrorBinding auditErrorBinding) {
        this.repository = auditErrorBinding;
    }
}
