import java.io.IOException;
import java.io.InputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unzips every *.aar of IN_DIR into OUT_DIR/NAME/ (NAME = file name without .aar).
 * An AAR is unpacked again only when it is newer than OUT_DIR/NAME/.unpacked.
 * Needed because maven-dependency-plugin cannot unpack .aar files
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
                Path dest = out.resolve(name.substring(0, name.length() - ".aar".length())).normalize();
                Path stamp = dest.resolve(".unpacked");
                if (Files.exists(stamp)
                        && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0) {
                    continue;
                }
                deleteTree(dest);
                Files.createDirectories(dest);
                try (InputStream raw = Files.newInputStream(aar); ZipInputStream zip = new ZipInputStream(raw)) {
                    for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                        Path target = dest.resolve(e.getName()).normalize();
                        if (!target.startsWith(dest)) {
                            throw new IOException("bad entry " + e.getName() + " in " + aar);
                        }
                        if (e.isDirectory()) {
                            Files.createDirectories(target);
                        } else {
                            Files.createDirectories(target.getParent());
                            Files.copy(zip, target, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
                Files.writeString(stamp, aar.toString());
                unpacked++;
            }
        }
        System.out.println("UnpackAars: " + unpacked + " AAR(s) unpacked into " + out);
    }

    private static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> walk = Files.walk(dir)) {
            for (Path p : (Iterable<Path>) walk.sorted(Comparator.reverseOrder())::iterator) {
                Files.delete(p);
            }
        }
    }
}
