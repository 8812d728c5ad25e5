/*
 * A value object with four final fields set once in the constructor. Its nested Builder collects
 * the same values through public field assignments, and build copies them into a new instance, so
 * any field left unassigned becomes null.
 */
package client;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

/** Who a client connects for: account, requested scopes and the calling class and package. */
public class ClientSettings {
    public final Account account;
    public final Set<Scope> scopes;
    public final String className;
    public final String packageName;

    public ClientSettings(Account account, Set<Scope> scopes, String className, String packageName) {
        this.account = account;
        this.scopes = scopes;
        this.className = className;
        this.packageName = packageName;
    }

    public static class Builder {
        public Account account;
        public Set<Scope> scopes;
        public String className;
        public String packageName;

        public ClientSettings build() {
            // Each call makes a new instance from the builder's current field values, so the
            // builder can be reused.
            return new ClientSettings(account, scopes, className, packageName);
        }
    }
}
