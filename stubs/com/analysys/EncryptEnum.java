// Stand-in for the Analysys analytics SDK (EncryptEnum), which no registry serves.
package com.analysys;

public enum EncryptEnum {
    AES_CBC
}
