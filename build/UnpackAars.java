import java.io.IOException;
import java.io.InputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unzips every *.aar of IN_DIR into OUT_DIR/NAME/ (NAME = file name without .aar), replacing the
 * files already there. Needed because maven-dependency-plugin cannot unpack .aar files
 * ("Unknown archiver type: No such archiver: 'aar'").
 *
 * Run with the JDK's source launcher: java UnpackAars.java IN_DIR OUT_DIR
 */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        Path in = Paths.get(args[0]);
        Path out = Paths.get(args[1]);
        Files.createDirectories(out);
        if (!Files.isDirectory(in)) {
            return;
        }
        int unpacked = 0;
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(in, "*.aar")) {
            for (Path aar : aars) {
                String name = aar.getFileName().toString();
                Path dest = out.resolve(name.substring(0, name.length() - ".aar".length()));
                try (InputStream raw = Files.newInputStream(aar); ZipInputStream zip = new ZipInputStream(raw)) {
                    for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                        Path target = dest.resolve(e.getName());
                        if (e.isDirectory()) {
                            Files.createDirectories(target);
                        } else {
                            Files.createDirectories(target.getParent());
                            Files.copy(zip, target, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
                unpacked++;
            }
        }
        System.out.println("UnpackAars: " + unpacked + " AAR(s) unpacked into " + out);
    }
}
