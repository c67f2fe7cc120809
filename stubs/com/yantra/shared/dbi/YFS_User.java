// Stand-in for the platform's YFS_User record, handed to password policies.
package com.yantra.shared.dbi;

public class YFS_User {
}
