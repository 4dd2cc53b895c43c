/* Stands in for libmsaoaidsec (the MSA OAID SDK's native library, not to be had): a plain library of that name. */
/* Loading it succeeds; the SDK's Java stand-in needs nothing from it. */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}
