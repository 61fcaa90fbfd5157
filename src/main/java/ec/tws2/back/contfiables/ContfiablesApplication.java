/*
 * Starts the Spring Boot application. Feign client support is switched on, so declarative HTTP
 * client interfaces elsewhere in the program are turned into beans.
 */
package ec.tws2.back.contfiables;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;

@SpringBootApplication
@EnableFeignClients
public class ContfiablesApplication {

	public static void main(String[] args) {
		SpringApplication.run(ContfiablesApplication.class, args);
	}
}
