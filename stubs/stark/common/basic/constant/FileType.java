// Stands in for the stark framework enum stark.common.basic.constant.FileType (written from its callers).
package stark.common.basic.constant;

public enum FileType {
    IMAGE, VIDEO, AUDIO
}
