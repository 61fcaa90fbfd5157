/*
 * Turns a validated JWT into a Spring Security authentication token. The token's authorities
 * combine the scope authorities with the realm roles. convert is the only entry point, and the
 * scope converter is built once and reused on every call.
 */
package ec.tws2.back.contfiables.core.security;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.springframework.core.convert.converter.Converter;
import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.oauth2.jwt.Jwt;
import org.springframework.security.oauth2.server.resource.authentication.JwtAuthenticationToken;
import org.springframework.security.oauth2.server.resource.authentication.JwtGrantedAuthoritiesConverter;
import org.springframework.stereotype.Component;

@Component
public class JwtAuthConverter implements Converter<Jwt, AbstractAuthenticationToken> {

    private final JwtGrantedAuthoritiesConverter scopes = new JwtGrantedAuthoritiesConverter();

    @Override
    public AbstractAuthenticationToken convert(Jwt jwt) {
        // The scope authorities are copied into a new ArrayList so that role authorities can be
        // appended to it.
        Collection<GrantedAuthority> authorities = new ArrayList<>(scopes.convert(jwt));
        Map<String, Object> realmAccess = jwt.getClaimAsMap("realm_access");
        // Roles are added only when realm_access is present and its roles value is a collection. A
        // role admin becomes ROLE_admin, which is the form hasRole("admin") checks for.
        if (realmAccess != null && realmAccess.get("roles") instanceof Collection<?> roles)
            roles.forEach(role -> authorities.add(new SimpleGrantedAuthority("ROLE_" + role)));
        // The principal name is taken from the preferred_username claim rather than from the
        // subject.
        return new JwtAuthenticationToken(jwt, authorities, jwt.getClaimAsString("preferred_username"));
    }
}
