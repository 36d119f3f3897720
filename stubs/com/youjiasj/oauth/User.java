/*
 * Stand-in for the youjia sign-in service's user, which can't be had here.
 */
package com.youjiasj.oauth;

public class User {
	public final String name;

	public User(String name) {
		this.name = name;
	}
}
