/*
 * Stateless OAuth2 resource-server security setup for the HTTP API. A fixed list of path patterns
 * is open to everyone, and every other request must carry a JWT. JwtAuthConverter turns that JWT
 * into the request's authentication. The filter chain registers the CORS source defined in the
 * same class, so browser clients from the listed origins can call the API with credentials.
 */
package ec.tws2.back.contfiables.core.security;

import java.util.Arrays;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.web.SecurityFilterChain;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;
import org.springframework.web.cors.CorsConfiguration;
import org.springframework.web.cors.CorsConfigurationSource;
import org.springframework.web.cors.UrlBasedCorsConfigurationSource;

@Configuration
@EnableWebSecurity
public class WebSecurityConfig {

    public static final String ADMIN = "admin";
    public static final String USER = "user";

    /**
     * Injected through the constructor, so the chain cannot be built without a converter bean.
     */
    private final JwtAuthConverter jwtAuthConverter;

    public WebSecurityConfig(JwtAuthConverter jwtAuthConverter) {
        this.jwtAuthConverter = jwtAuthConverter;
    }

    @Bean
    public SecurityFilterChain securityFilterChain(HttpSecurity http) throws Exception {
        // Public matchers are checked in order before anyRequest, which Spring requires to be the
        // last rule. A new public route must be added above it, or the authenticated catch-all
        // takes it first.
        http
                .authorizeHttpRequests(authorize -> authorize
                		// Rutas públicas sin autenticación
                		.requestMatchers(new AntPathRequestMatcher("/**/getPasswordCerticateByIdentification/**")).permitAll()
                		.requestMatchers(new AntPathRequestMatcher("/**/logo")).permitAll()
                		.requestMatchers(new AntPathRequestMatcher("/**/getVersionContfiables")).permitAll()
                		.requestMatchers(new AntPathRequestMatcher("/**/getListCobroContfiable")).permitAll()
                		.requestMatchers(new AntPathRequestMatcher("/**/registroCliente")).permitAll()
                		.requestMatchers(new AntPathRequestMatcher("/**/sentEmailContfiables")).permitAll()
                		.requestMatchers(new AntPathRequestMatcher("/**/suscripcion/alertaSuscripcion")).permitAll()
                		.requestMatchers(new AntPathRequestMatcher("/**/getTipoEmprendedorList")).permitAll()
                		.requestMatchers(new AntPathRequestMatcher("/**/report/print-2")).permitAll()
                		.requestMatchers(new AntPathRequestMatcher("/**/reverse/procesarDevolucion")).permitAll()
                		.requestMatchers(new AntPathRequestMatcher("/**/alertaCaducidadFirma")).permitAll()
                        .anyRequest().authenticated())
                .oauth2ResourceServer(oauth2 -> oauth2
                        .jwt(jwt -> jwt.jwtAuthenticationConverter(jwtAuthConverter))
                )
                .sessionManagement(session -> session.sessionCreationPolicy(SessionCreationPolicy.STATELESS))
                .cors(cors -> cors.configurationSource(corsConfigurationSource()))
                .csrf(csrf -> csrf.disable()); // Asegúrate de deshabilitar CSRF si estás utilizando JWT.

        return http.build();
    }
    
    @Bean
    CorsConfigurationSource corsConfigurationSource() {
        // Credentials are allowed, and Spring rejects a wildcard origin in that case. So origins
        // are listed one by one, and a new front-end host must be added here.
        CorsConfiguration configuration = new CorsConfiguration();
        configuration.setAllowedOrigins(Arrays.asList("http://localhost:3000", "http://localhost:8080", "http://192.168.1.99:3000"));
        configuration.setAllowedMethods(Arrays.asList("GET", "POST", "PUT", "DELETE", "OPTIONS", "HEAD"));
        configuration.setAllowedHeaders(Arrays.asList("*"));
        configuration.setAllowCredentials(true);
        UrlBasedCorsConfigurationSource source = new UrlBasedCorsConfigurationSource();
        // One configuration covers every path, including the public routes.
        source.registerCorsConfiguration("/**", configuration);
        return source;
    }
}
