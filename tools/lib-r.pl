# Writes each library's R class from its R.txt with the final ids of the link (args: FINAL_R_TXT OUT_DIR AAR_DIR...).
use strict; my ($final, $out, @libs) = @ARGV; my %v;
open my $F, '<', $final or die; while (<$F>) { chomp; my ($t, $type, $name, $val) = split / /, $_, 4; $v{"$type/$name"} = [$t, $val] } close $F;
for my $d (@libs) {
  next unless -s "$d/R.txt"; open my $M, '<', "$d/AndroidManifest.xml" or next; my ($pkg) = join('', <$M>) =~ /package="([^"]+)"/; close $M;
  my %cls; open my $R, '<', "$d/R.txt" or die;
  while (<$R>) { my (undef, $type, $name) = split / /; my $e = $v{"$type/$name"} or next;
    my $val = $e->[1]; $val =~ s/^\{ *(.*?) *\}$/{ $1 }/; $cls{$type} .= "    public static final $e->[0] $name = $val;\n" }
  close $R; next unless %cls;
  (my $rel = $pkg) =~ s/\./\//g; my $dir = "$out/$rel"; system('mkdir', '-p', $dir); open my $O, '>', "$dir/R.java" or die;
  print $O "package $pkg;\n\npublic final class R {\n"; print $O "  public static final class $_ {\n$cls{$_}  }\n" for sort keys %cls;
  print $O "}\n"; close $O; }
