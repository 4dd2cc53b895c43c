/* Stands in for libAntiEncrypt (the native part of c.l.o.AesUtils, not to be had): a reversible transform, not security. */
/* encrypt XORs each byte with 0x5A and writes it as lower-case hex, decrypt undoes that; the sign is a 16-byte
   FNV-1a digest as hex; the signature check refuses. */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define KEY 0x5A

static const char HEX[] = "0123456789abcdef";

static int nibble(char c) {
    if (c >= '0' && c <= '9') return c - '0';
    if (c >= 'a' && c <= 'f') return c - 'a' + 10;
    if (c >= 'A' && c <= 'F') return c - 'A' + 10;
    return 0;
}

JNIEXPORT jstring JNICALL Java_c_l_o_AesUtils_jniencrypt(JNIEnv *env, jclass cls, jobject context, jbyteArray input) {
    jsize n = input ? (*env)->GetArrayLength(env, input) : 0;
    jbyte *bytes = n ? (*env)->GetByteArrayElements(env, input, NULL) : NULL;
    char *out = malloc(2 * (size_t) n + 1);
    for (jsize i = 0; i < n; i++) {
        unsigned char b = (unsigned char) bytes[i] ^ KEY;
        out[2 * i] = HEX[b >> 4];
        out[2 * i + 1] = HEX[b & 0xF];
    }
    out[2 * n] = 0;
    if (bytes) (*env)->ReleaseByteArrayElements(env, input, bytes, JNI_ABORT);
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    return result;
}

JNIEXPORT jbyteArray JNICALL Java_c_l_o_AesUtils_jnidecrypt(JNIEnv *env, jclass cls, jobject context, jstring input) {
    const char *hex = input ? (*env)->GetStringUTFChars(env, input, NULL) : "";
    jsize n = (jsize) (strlen(hex) / 2);
    jbyte *out = malloc((size_t) n + 1);
    for (jsize i = 0; i < n; i++) {
        out[i] = (jbyte) (((nibble(hex[2 * i]) << 4) | nibble(hex[2 * i + 1])) ^ KEY);
    }
    if (input) (*env)->ReleaseStringUTFChars(env, input, hex);
    jbyteArray result = (*env)->NewByteArray(env, n);
    (*env)->SetByteArrayRegion(env, result, 0, n, out);
    free(out);
    return result;
}

/* Two 64-bit FNV-1a hashes, from different starting values, over the parts joined by '|'. */
JNIEXPORT jstring JNICALL Java_c_l_o_AesUtils_stringFromJNI(JNIEnv *env, jclass cls, jobject context,
        jstring s1, jstring s2, jstring s3, jstring s4, jstring s5, jstring s6, jstring s7, jstring s8, jstring salt) {
    jstring parts[9] = {s1, s2, s3, s4, s5, s6, s7, s8, salt};
    uint64_t h[2] = {0xcbf29ce484222325ULL, 0x84222325cbf29ce4ULL};
    for (int p = 0; p < 9; p++) {
        const char *s = parts[p] ? (*env)->GetStringUTFChars(env, parts[p], NULL) : "";
        for (const char *c = s; ; c++) {
            unsigned char b = *c ? (unsigned char) *c : '|';
            for (int k = 0; k < 2; k++) {
                h[k] ^= b;
                h[k] *= 0x100000001b3ULL;
            }
            if (!*c) break;
        }
        if (parts[p]) (*env)->ReleaseStringUTFChars(env, parts[p], s);
    }
    char out[33];
    for (int i = 0; i < 16; i++) {
        unsigned char b = (unsigned char) (h[i / 8] >> (8 * (7 - i % 8)));
        out[2 * i] = HEX[b >> 4];
        out[2 * i + 1] = HEX[b & 0xF];
    }
    out[32] = 0;
    return (*env)->NewStringUTF(env, out);
}

JNIEXPORT jboolean JNICALL Java_c_l_o_AesUtils_jnicheckSign(JNIEnv *env, jclass cls, jobject context) {
    return JNI_FALSE;
}
