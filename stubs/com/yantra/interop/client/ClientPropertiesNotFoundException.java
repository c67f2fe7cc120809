// Stand-in for the platform's ClientPropertiesNotFoundException.
package com.yantra.interop.client;

public class ClientPropertiesNotFoundException extends Exception {

	public ClientPropertiesNotFoundException(String message) {
		super(message);
	}
}
