# Builds, links resources under the ids of R.java, tests.
set -e
mvn -q test-compile
m=~/.m2/repository
awk '/class [a-z]/{t=$5} / int /{sub(/;/, ""); print "com.sellerex.books718:" t "/" $4 " = " $6}' src/main/java/com/sellerex/books718/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14*/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
unzip -p $m/androidx/test/monitor/*/*.aar classes.jar | (cd target/test-classes && jar x)
mvn -q surefire:test
